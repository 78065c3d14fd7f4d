/*
 * Routes Kawa procedure calls for the Play screen to its methods. Each ModuleMethod carries a
 * selector number. The matchN method for N arguments checks the argument types, stores the
 * arguments, the procedure and the count in the CallContext, and returns 0. The applyN method of
 * the same arity then runs the Play member paired with that selector. Void members report
 * Values.empty, Java booleans become Boolean.TRUE or Boolean.FALSE, and failed casts become
 * WrongType errors that name the Scheme procedure and the argument position. Unknown selectors go
 * to ModuleBody.
 */
package io.zaldatec.hadiraza2255.Football_Live;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Play$frame extends ModuleBody {
    /**
     * The Play instance that the event and environment cases call into; cases that call static
     * Play methods don't read it.
     */
    Play $main;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every selector listed here takes no arguments, so there is nothing to check, and the
        // call is accepted as it stands.
        switch (moduleMethod.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
                // pc records the argument count, 0 here and 1, 2 or 4 in the other match methods,
                // so that Kawa's later apply step picks the applyN of that arity.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The selectors handled here are those that match0 accepts: 17 to 42, except 31, 32 and
        // 38, which take one argument.
        switch (moduleMethod.selector) {
            case 17:
                return Play.nullValue();
            case 18:
                // $define gives no result, so Values.empty is returned to the caller; every case
                // below that calls a void method does the same.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Play.formProperties();
            case 20:
                // Event handlers are instance methods and need $main, while the neighbouring
                // property cases call static Play methods.
                return this.$main.Play$BackPressed();
            case 21:
                return this.$main.Play$Initialize();
            case 22:
                return Play.space1PropertiesRepl();
            case 23:
                return Play.space1Properties();
            case 24:
                return Play.arrangementPropertiesRepl();
            case 25:
                return Play.arrangementProperties();
            case 26:
                return Play.space2PropertiesRepl();
            case 27:
                return Play.space2Properties();
            case 28:
                return Play.playerUiPropertiesRepl();
            case 29:
                return Play.playerUiProperties();
            case 30:
                return this.$main.ExoplayerUi1$OnVideoSettingsButtonClick();
            case 33:
                return Play.playerCorePropertiesRepl();
            case 34:
                return Play.playerCoreProperties();
            case 35:
                return this.$main.ExoplayerCore1$OnAppResume();
            case 36:
                return Play.screenshotPropertiesRepl();
            case 37:
                return Play.screenshotProperties();
            case 39:
                return this.$main.Interstitial_Ad1$Loaded();
            case 40:
                return Play.startappAdsPropertiesRepl();
            case 41:
                return Play.startappAdsProperties();
            case 42:
                return this.$main.StartappAds1$AdLoaded();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // One-argument selectors: most accept any object, but 4, 6 and 13 first check the type
        // that their handling requires.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 4 is also accepted with two arguments in match2, and both forms end in
            // lookupInFormEnvironment.
            case 4:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // The negative return refuses the call and stores nothing for it; this code marks
                // the first argument, and match4 returns other codes for later positions.
                return -786431;
            case 6:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // apply1 passes this value to processException without a cast, so this check is the
            // only type test for selector 13.
            case 13:
                if (obj instanceof Throwable) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 31:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 32:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 38:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // The Symbol casts repeat checks that match1 already made, so they can fail only when
        // apply1 is reached without match1 accepting the call; a failure becomes a WrongType for
        // argument 1.
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(obj);
            case 2:
                this.$main.androidLogForm(obj);
                return Values.empty;
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE because apply methods
                // return objects.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 11:
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 12:
                this.$main.sendError(obj);
                return Values.empty;
            case 13:
                this.$main.processException(obj);
                return Values.empty;
            // Selectors 31, 32 and 38 pass their one argument on uncast, since match1 accepts any
            // object for them.
            case 31:
                return this.$main.ExoplayerUi1$OnSettingsWindowDismiss(obj);
            case 32:
                return this.$main.ExoplayerUi1$OnFullscreenChanged(obj);
            case 38:
                return this.$main.Interstitial_Ad1$FailedToLoad(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Two-argument selectors: 3, 4 and 7 require a Symbol first and leave the second argument
        // unchecked, while 8, 10 and 16 accept any pair.
        switch (moduleMethod.selector) {
            case 3:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            // The two-argument form of selector 4 passes obj2 as the second parameter of
            // lookupInFormEnvironment.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.$main.lookupInFormEnvironment(symbol, obj2);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 8:
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            case 10:
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 16:
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Four-argument selectors: 9 accepts any values, 14 checks all four, and 15 checks only
        // the first two.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // Each argument is stored as soon as it passes, and then the next one is tested.
                // On a failure, the return value marks the position, from -786431 for the first to
                // -786428 for the fourth, and proc and pc are left unset.
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    if (obj2 instanceof String) {
                        callContext.value2 = obj2;
                        if (obj3 instanceof String) {
                            callContext.value3 = obj3;
                            if (obj4 instanceof Object[]) {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    if (obj2 instanceof String) {
                        callContext.value2 = obj2;
                        // The third and fourth arguments are accepted here without a check: the
                        // third is the not-handled flag, and the fourth's type is only tested by
                        // the cast in apply4.
                        callContext.value3 = obj3;
                        callContext.value4 = obj4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            // Selector 9 passes its four arguments uncast to addToComponents.
            case 9:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // The arguments are cast in order, so a WrongType names dispatchEvent and the 1-based
            // position of the first argument that has the wrong type.
            case 14: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Only the Boolean.FALSE instance counts as false, because the test is by
                // identity. Null, Boolean.TRUE or any other value, even a separately created
                // Boolean holding false, gives true.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                // Any result from dispatchGenericEvent is not used; unlike dispatchEvent, the
                // caller receives Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }
}
