// Stand-in for the App Inventor YAIL runtime (not served by any registry): the Kawa module through which
// a screen's blocks reach the form environment, the components and the built-in primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailDictionary;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.standard.Scheme;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 4, "make-yail-list", -4096);
  public static final ModuleMethod make$Mndictionary$Mnpair = new ModuleMethod($instance, 5, "make-dictionary-pair", 8194);
  public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 6, "make-yail-dictionary", -4096);
  public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 7, "string-contains", 8194);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 8, "string-replace-all", 12291);
  /** (get-property component property): the component (its name as a symbol, or itself) and the getter name. */
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 9, "get-property", 8194);

  /** The form the blocks run against. */
  public static Object $Stthis$Mnform$St;
  /** Boolean.TRUE in the companion (a ReplForm), else Boolean.FALSE. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** Marks an argument that its block type does not accept. */
  private static final Object NOT_COERCIBLE = new Object();

  @Override
  public void run(CallContext ctx) {
    $Stthis$Mnform$St = Form.getActiveForm();
    $Stthis$Mnis$Mnthe$Mnrepl$St = $Stthis$Mnform$St instanceof ReplForm ? Boolean.TRUE : Boolean.FALSE;
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  // Form environment.

  private static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /** The value bound to the symbol in the current form's environment, or Boolean.FALSE. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    Environment environment = formEnvironment();
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment().put(name, value);
  }

  /**
   * Creates the component in its container at once, stores it in the form's field of that name and
   * in the environment, applies its designer properties (unless the thunk is false) and initializes it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object classNameText, Object componentName,
      Object initThunkOrFalse) throws Throwable {
    Object container = lookupInCurrentFormEnvironment((Symbol) containerName);
    Object component = Invoke.make.apply2(classNameText, container);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunkOrFalse != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunkOrFalse);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return Values.empty;
  }

  // Components.

  /** A component named by a symbol is looked up in the current form's environment; anything else is itself. */
  private static Object component(Object nameOrComponent) throws Throwable {
    if (!(nameOrComponent instanceof Symbol)) {
      return nameOrComponent;
    }
    Object component = lookupInCurrentFormEnvironment((Symbol) nameOrComponent);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("Component does not exist: " + nameOrComponent, "Component not found");
    }
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return invoke(component(component), property.toString(), new Object[] {value}, new Object[] {type});
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    return invoke(component(componentName), methodName.toString(), toArray(args), toArray(types));
  }

  /**
   * Calls the target's public method of that name and argument count, the arguments coerced by their
   * block types to its parameter types. Void gives Values.empty, booleans the Boolean constants.
   */
  private static Object invoke(Object target, String name, Object[] args, Object[] types) throws Throwable {
    boolean found = false;
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      found = true;
      Object[] coerced = coerceArgs(args, types, method.getParameterTypes());
      if (coerced == null) {
        continue;
      }
      Object result;
      try {
        result = method.invoke(target, coerced);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      if (method.getReturnType() == void.class) {
        return Values.empty;
      }
      return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
    }
    if (found) {
      throw badArguments(name, args);
    }
    throw new YailRuntimeError("The component " + target + " has no method " + name + " taking " + args.length
        + " arguments", "Invalid method");
  }

  // Primitives.

  /** Applies the primitive to the arguments coerced by their block types. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, String blockName)
      throws Throwable {
    Object[] values = toArray(args);
    Class<?>[] targets = new Class<?>[values.length];
    Arrays.fill(targets, Object.class);
    Object[] coerced = coerceArgs(values, toArray(types), targets);
    if (coerced == null) {
      throw badArguments(blockName, values);
    }
    return ((Procedure) primitive).applyN(coerced);
  }

  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    if (proc.selector < 1 || proc.selector > 9) {
      return super.matchN(proc, args, ctx);
    }
    ctx.proc = proc;
    ctx.pc = args.length;
    return 0;
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 1:
        ((Form) $Stthis$Mnform$St).finish();
        return Values.empty;
      case 2:
        return decodeJson(((Form) $Stthis$Mnform$St).getStartValue());
      case 3:
        return listGetItem((List<?>) args[0], args[1]);
      case 4:
        return YailList.makeList(args);
      case 5:
        return YailList.makeList(args);
      case 6:
        YailDictionary dictionary = new YailDictionary();
        for (Object pair : args) {
          dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
        }
        return dictionary;
      case 7:
        return args[0].toString().contains(args[1].toString()) ? Boolean.TRUE : Boolean.FALSE;
      case 8:
        return args[0].toString().replace(args[1].toString(), args[2].toString());
      case 9:
        return invoke(component(args[0]), args[1].toString(), new Object[0], new Object[0]);
      default:
        return super.applyN(proc, args);
    }
  }

  /** Item number index (1-based) of the list. */
  private static Object listGetItem(List<?> list, Object index) {
    int number = ((Number) index).intValue();
    if (number < 1 || number > list.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(index)
          + " of a list of length " + list.size(), "Invalid list operation");
    }
    return list.get(number - 1);
  }

  /**
   * Decodes stored or passed JSON text: an array gives a YailList of its decoded items, a string its
   * text, numbers and booleans themselves. The empty text stays empty, text that is not JSON stays text.
   */
  public static Object decodeJson(String json) {
    if (json.isEmpty()) {
      return "";
    }
    try {
      JSONTokener tokener = new JSONTokener(json);
      Object value = tokener.nextValue();
      return tokener.nextClean() == 0 ? fromJson(value) : json;
    } catch (JSONException e) {
      return json;
    }
  }

  private static Object fromJson(Object value) throws JSONException {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      List<Object> items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        items.add(fromJson(array.get(i)));
      }
      return YailList.makeList(items);
    }
    return value instanceof Boolean ? Boolean.valueOf((Boolean) value) : value;
  }

  // Values.

  /** Event values as the blocks see them: Boolean constants, YailLists and YailDictionaries. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) {
      return Boolean.valueOf((Boolean) data);
    }
    if (data instanceof List && !(data instanceof YailList)) {
      List<Object> items = new ArrayList<>();
      for (Object item : (List<?>) data) {
        items.add(sanitizeComponentData(item));
      }
      return YailList.makeList(items);
    }
    if (data instanceof Map && !(data instanceof YailDictionary)) {
      YailDictionary dictionary = new YailDictionary();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
        dictionary.put(entry.getKey(), sanitizeComponentData(entry.getValue()));
      }
      return dictionary;
    }
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    // This stub uses String.valueOf only, so a list prints as [a, b], while App Inventor prints it
    // in parentheses as (a b).
    return String.valueOf(value);
  }

  // Coercion.

  private static YailRuntimeError badArguments(String operation, Object[] args) {
    StringBuilder message = new StringBuilder("The operation " + operation + " cannot accept the arguments: ");
    for (Object arg : args) {
      message.append(", [").append(getDisplayRepresentation(arg)).append(']');
    }
    return new YailRuntimeError(message.toString(), "Bad arguments to " + operation);
  }

  /** The arguments coerced by their types to the parameter types, or null when one does not fit. */
  private static Object[] coerceArgs(Object[] args, Object[] types, Class<?>[] targets) {
    Object[] coerced = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      coerced[i] = coerce(args[i], types[i].toString(), targets[i]);
      if (coerced[i] == NOT_COERCIBLE) {
        return null;
      }
    }
    return coerced;
  }

  /**
   * One value by its block type: number (Number or numeric text, then the parameter's number type),
   * text, boolean, any, component, list, dictionary, key (text, number or boolean) and pair (two-item
   * list). NOT_COERCIBLE when the value or the result does not fit.
   */
  private static Object coerce(Object value, String type, Class<?> target) {
    Class<?> boxed = MethodType.methodType(target).wrap().returnType();
    Object result;
    switch (type) {
      case "number":
        result = toNumber(value, boxed);
        break;
      case "text":
        result = toText(value);
        break;
      case "boolean":
        result = value instanceof Boolean ? Boolean.valueOf((Boolean) value) : NOT_COERCIBLE;
        break;
      case "any":
        result = value;
        break;
      case "component":
        result = value instanceof Component ? value : NOT_COERCIBLE;
        break;
      case "list":
        result = toList(value);
        break;
      case "dictionary":
        result = value instanceof YailDictionary ? value : NOT_COERCIBLE;
        break;
      case "key":
        result = value instanceof Number || value instanceof Boolean ? value : toText(value);
        break;
      case "pair":
        result = toList(value);
        result = result instanceof YailList && ((YailList) result).size() == 2 ? result : NOT_COERCIBLE;
        break;
      default:
        result = NOT_COERCIBLE;
    }
    return result == null || boxed.isInstance(result) ? result : NOT_COERCIBLE;
  }

  private static Object toNumber(Object value, Class<?> boxed) {
    Number number;
    if (value instanceof Number) {
      number = (Number) value;
    } else if (value instanceof CharSequence && value.toString().trim().matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
      double parsed = Double.parseDouble(value.toString().trim());
      boolean integral = parsed == Math.rint(parsed) && Math.abs(parsed) <= Integer.MAX_VALUE;
      number = integral ? IntNum.make((int) parsed) : DFloNum.make(parsed);
    } else {
      return NOT_COERCIBLE;
    }
    if (boxed == Integer.class) {
      return number.intValue();
    } else if (boxed == Long.class) {
      return number.longValue();
    } else if (boxed == Float.class) {
      return number.floatValue();
    } else if (boxed == Double.class) {
      return number.doubleValue();
    }
    return number;
  }

  /**
   * A boolean or a list gives NOT_COERCIBLE in this stub, while App Inventor's text coercion turns
   * any value into its printed form, such as true for a boolean.
   */
  private static Object toText(Object value) {
    return value instanceof CharSequence || value instanceof Number || value instanceof Symbol
        ? getDisplayRepresentation(value) : NOT_COERCIBLE;
  }

  private static Object toList(Object value) {
    if (value instanceof YailList) {
      return value;
    }
    return value instanceof List ? YailList.makeList((List<?>) value) : NOT_COERCIBLE;
  }

  /** The items of a Kawa list. */
  private static Object[] toArray(Object list) {
    List<Object> items = new ArrayList<>();
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      items.add(((Pair) rest).getCar());
    }
    return items.toArray();
  }
}
