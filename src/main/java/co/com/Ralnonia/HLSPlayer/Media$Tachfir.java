package co.com.Ralnonia.HLSPlayer;

import java.math.BigInteger;

public class Media$Tachfir extends Thread {
  private static volatile Object[] state;
  private static final BigInteger[] keyHolder = new BigInteger[1];

  private final int stage;

  // Records the stack depth of the frame whose class and method name hash to the marker value.
  private static final void findCallerIndex() {
    try {
      int attempt = 0;
      while (attempt == 0) {
        attempt = 2;
        try {
          StackTraceElement[] frames = Thread.currentThread().getStackTrace();
          int count = frames.length;
          for (int depth = 1; depth < count; depth++) {
            StringBuilder builder = new StringBuilder();
            int step = 0;
            while (true) {
              Throwable failure;
              failed: {
                if (step == 0) {
                  step = 2;
                  StringBuilder appended;
                  try {
                    try {
                      appended = builder.append(frames[depth].getClassName())
                          .append(frames[depth].getMethodName());
                    } catch (Exception retry) {
                      continue;
                    }
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                  }
                  if (appended.toString().hashCode() == 2051938208) {
                    state[7] = depth;
                    return;
                  }
                  break;
                }
                try {
                  state[7] = 4;
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                if (builder.toString().hashCode() == 2051938208) {
                  state[7] = depth;
                  return;
                }
                break;
              }
              if (builder.toString().hashCode() != 2051938208) {
                throw failure;
              }
              state[7] = depth;
              return;
            }
          }
        } catch (Exception retry) {
          continue;
        }
        return;
      }
      state[7] = 3;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static final int subWord(byte[] bytes, int word) {
    int result = bytes[10] << 16;
    int pass = 0;
    while (pass == 0) {
      pass = 3;
      int low = word & 0xff;
      try {
        result = bytes[low] & 0xff | (bytes[word >> 8 & 0xff] & 0xff) << 8 | (bytes[word >> 16 & 0xff] & 0xff) << 16
            | bytes[word >> 24 & 0xff] << 24;
        return result;
      } catch (Throwable ignored) {
      }
    }
    int fallbackPass = 0;
    while (fallbackPass == 0) {
      fallbackPass = 2;
      int index = word & 0x7f;
      try {
        return bytes[index] >> 8;
      } catch (Throwable ignored) {
      }
    }
    return result;
  }

  // Stage 0 allocates the tables, 1-2 build the S-box and lookup tables,
  // 3, 5 and 6 expand the key, 4, 7 and 8 prepare the key mask.
  private static final void runStage(int stageNumber, Object argument) {
    try {
      switch (stageNumber) {
        case 0: {
          byte[] sBox = new byte[256];
          int[] table0 = new int[256];
          int[] table1 = new int[256];
          int[] table2 = new int[256];
          int[] table3 = new int[256];
          Object[] slots = new Object[8];
          slots[0] = sBox;
          slots[1] = table0;
          slots[2] = table1;
          slots[3] = table2;
          slots[4] = table3;
          slots[5] = null;
          slots[6] = null;
          state = slots;
          break;
        }
        case 1: {
          int[] powers = new int[256];
          int value = 1;
          for (int index = 0; index < 256; index++) {
            powers[index] = value;
            value ^= value << 1 ^ (value >>> 7) * 283;
          }
          runStage(2, powers);
          break;
        }
        case 2: {
          byte[] sBox = (byte[]) state[0];
          sBox[0] = 99;
          int[] powers = (int[]) argument;
          for (int index = 0; index < 255; index++) {
            int inverse = powers[255 - index];
            int shifted = inverse << 8;
            int spread = inverse | shifted;
            sBox[powers[index]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
          }
          int[] table0 = (int[]) state[1];
          int[] table1 = (int[]) state[2];
          int[] table2 = (int[]) state[3];
          int[] table3 = (int[]) state[4];
          for (int index = 0; index < 256; index++) {
            int entry = sBox[index] & 0xff;
            int doubled = entry << 1 ^ (entry >>> 7) * 283;
            int column = ((entry ^ doubled) << 24 ^ entry << 16 ^ entry << 8 ^ doubled) & ~0;
            table0[index] = column;
            table1[index] = column << 8 | column >>> -8;
            table2[index] = column << 16 | column >>> -16;
            table3[index] = column << 24 | column >>> -24;
          }
          break;
        }
        case 3: {
          char[] keyChars = "".toCharArray();
          byte[] keyBytes = new byte[keyChars.length * 2];
          for (int index = 0; index < keyChars.length; index++) {
            keyBytes[index * 2] = (byte) (keyChars[index] & 0xff);
            keyBytes[index * 2 + 1] = (byte) ((keyChars[index] & 0xff00) >> 8);
          }
          char[] indexChars = "".toCharArray();
          byte[] indexBytes = new byte[indexChars.length * 2];
          for (int index = 0; index < indexChars.length; index++) {
            indexBytes[index * 2] = (byte) (indexChars[index] & 0xff);
            indexBytes[index * 2 + 1] = (byte) ((indexChars[index] & 0xff00) >> 8);
          }
          byte[] key = new byte[16];
          try {
            key[0] = keyBytes[indexBytes[253] & 0xff];
            key[1] = keyBytes[indexBytes[131] & 0xff];
            key[2] = keyBytes[indexBytes[222] & 0xff];
            key[3] = keyBytes[indexBytes[71] & 0xff];
            key[4] = keyBytes[indexBytes[210] & 0xff];
            key[5] = keyBytes[indexBytes[176] & 0xff];
            key[6] = keyBytes[indexBytes[147] & 0xff];
            key[7] = keyBytes[indexBytes[47] & 0xff];
          } catch (Exception ignored) {
          } finally {
            key[8] = keyBytes[indexBytes[102] & 0xff];
            key[9] = keyBytes[indexBytes[118] & 0xff];
            key[10] = keyBytes[indexBytes[42] & 0xff];
            key[11] = keyBytes[indexBytes[174] & 0xff];
            key[12] = keyBytes[indexBytes[91] & 0xff];
            key[13] = keyBytes[indexBytes[220] & 0xff];
            key[14] = keyBytes[indexBytes[37] & 0xff];
            key[15] = keyBytes[indexBytes[99] & 0xff];
          }
          runStage(5, key);
          break;
        }
        case 4: {
          int[] mask = {0, 0, 0, 0};
          long overflow = 0L ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L;
          mask[2] ^= (int) overflow;
          state[6] = mask;
          break;
        }
        case 5: {
          byte[] key = (byte[]) argument;
          int[] roundKeys = new int[(4 + 6 + 1) * 4];
          int word = 0;
          int offset = 0;
          while (offset < 16) {
            int slot = (word >> 2) * 4 + word & 3;
            try {
              roundKeys[slot] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8 | (key[offset + 2] & 0xff) << 16
                  | key[offset + 3] << 24;
              offset += 4;
              word++;
              continue;
            } catch (Exception ignored) {
            }
            break;
          }
          state[5] = roundKeys;
          runStage(6, null);
          break;
        }
        case 6: {
          int[] roundConstants = new int[30];
          int constant = 1;
          for (int index = 0; index < 30; index++) {
            roundConstants[index] = constant;
            constant = constant << 1 ^ (constant >>> 7) * 283;
          }
          int[] roundKeys = (int[]) state[5];
          byte[] sBox = (byte[]) state[0];
          for (int index = 4; index < 44; index++) {
            int previous = roundKeys[(index - 1 >> 2) * 4 + (index - 1 & 3)];
            if (index % 4 == 0) {
              previous = subWord(sBox, rotateRight(previous, 8)) ^ roundConstants[index / 4 - 1];
            }
            roundKeys[(index >> 2) * 4 + (index & 3)] = roundKeys[(index - 4 >> 2) * 4 + (index - 4 & 3)] ^ previous;
          }
          break;
        }
        case 7: {
          BigInteger[] exchange = keyHolder;
          BigInteger exponent = new BigInteger("", 16);
          BigInteger modulus = new BigInteger("", 36);
          BigInteger addend = new BigInteger("", 36);
          BigInteger mixer = new BigInteger("", 36);
          BigInteger accumulator = new BigInteger("", 36);
          int round = 0;
          while (round < 4) {
            for (int step = 0; step < 8; step++) {
              accumulator = accumulator.add(addend).xor(mixer).modPow(exponent, modulus);
            }
            synchronized (exchange) {
              while (exchange[0] == null) {
                exchange.wait(5000L);
              }
              addend = addend.xor(exchange[0]);
              exchange[0] = null;
              round++;
            }
          }
          int[] mask = (int[]) state[6];
          mask[0] = mask[0] ^ accumulator.intValue();
          break;
        }
        case 8: {
          BigInteger[] exchange = keyHolder;
          BigInteger exponent = new BigInteger("", 16);
          BigInteger modulus = new BigInteger("", 36);
          BigInteger addend = new BigInteger("", 36);
          BigInteger mixer = new BigInteger("", 36);
          BigInteger accumulator = new BigInteger("", 36);
          int round = 0;
          while (round < 4) {
            for (int step = 0; step < 8; step++) {
              accumulator = accumulator.add(addend).xor(mixer).modPow(exponent, modulus);
            }
            while (true) {
              Thread.yield();
              synchronized (exchange) {
                if (exchange[0] != null) {
                  exchange.notifyAll();
                  continue;
                }
                exchange[0] = accumulator;
                exchange.notifyAll();
                round++;
                break;
              }
            }
          }
          int[] mask = (int[]) state[6];
          mask[1] = mask[1] ^ accumulator.intValue();
          break;
        }
        default:
          break;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // XORs each char with a keystream made by repeatedly encrypting a block seeded from the caller's class and method name.
  static final String decode(Object encoded) {
    if (state == null) {
      startWorkers();
    }
    StackTraceElement[] frames = Thread.currentThread().getStackTrace();
    int callerHash = new StringBuilder().append(frames[((Integer) state[7]).intValue()].getClassName())
        .append(frames[((Integer) state[7]).intValue()].getMethodName()).toString().hashCode();
    int[] mask = (int[]) state[6];
    int word0 = callerHash ^ mask[0];
    int word1 = callerHash ^ mask[1];
    int word2 = callerHash ^ mask[2];
    int word3 = callerHash ^ mask[3];
    int[] roundKeys = (int[]) state[5];
    int[] table0 = (int[]) state[1];
    int[] table1 = (int[]) state[2];
    int[] table2 = (int[]) state[3];
    int[] table3 = (int[]) state[4];
    byte[] sBox = (byte[]) state[0];
    char[] chars = ((String) encoded).toCharArray();
    int pass = 0;
    decoding:
    while (pass == 0) {
      pass++;
      int length;
      int position;
      try {
        length = chars.length;
        position = 0;
      } catch (Exception ignored) {
        continue;
      }
      while (true) {
        int written;
        try {
          if (position >= length) {
            break decoding;
          }
          if (position % 8 == 0) {
            int block0 = word0 ^ roundKeys[0];
            int block1 = word1 ^ roundKeys[1];
            int block2 = word2 ^ roundKeys[2];
            int block3 = word3 ^ roundKeys[3];
            int round;
            int nextRound;
            for (round = 4; round < 36; round = nextRound + 4) {
              int mixed0 = table0[block0 & 0xff] ^ table1[block1 >> 8 & 0xff] ^ table2[block2 >> 16 & 0xff] ^ table3[block3 >>> 24]
                  ^ roundKeys[round];
              int mixed1 = table0[block1 & 0xff] ^ table1[block2 >> 8 & 0xff] ^ table2[block3 >> 16 & 0xff] ^ table3[block0 >>> 24]
                  ^ roundKeys[round + 1];
              int mixed2 = table0[block2 & 0xff] ^ table1[block3 >> 8 & 0xff] ^ table2[block0 >> 16 & 0xff] ^ table3[block1 >>> 24]
                  ^ roundKeys[round + 2];
              int mixed3 = table0[block3 & 0xff] ^ table1[block0 >> 8 & 0xff] ^ table2[block1 >> 16 & 0xff] ^ table3[block2 >>> 24]
                  ^ roundKeys[round + 3];
              nextRound = round + 4;
              block0 = table0[mixed0 & 0xff] ^ table1[mixed1 >> 8 & 0xff] ^ table2[mixed2 >> 16 & 0xff] ^ table3[mixed3 >>> 24]
                  ^ roundKeys[nextRound];
              block1 = table0[mixed1 & 0xff] ^ table1[mixed2 >> 8 & 0xff] ^ table2[mixed3 >> 16 & 0xff] ^ table3[mixed0 >>> 24]
                  ^ roundKeys[nextRound + 1];
              block2 = table0[mixed2 & 0xff] ^ table1[mixed3 >> 8 & 0xff] ^ table2[mixed0 >> 16 & 0xff] ^ table3[mixed1 >>> 24]
                  ^ roundKeys[nextRound + 2];
              block3 = table0[mixed3 & 0xff] ^ table1[mixed0 >> 8 & 0xff] ^ table2[mixed1 >> 16 & 0xff] ^ table3[mixed2 >>> 24]
                  ^ roundKeys[nextRound + 3];
            }
            int mixed0 = table0[block0 & 0xff] ^ table1[block1 >> 8 & 0xff] ^ table2[block2 >> 16 & 0xff] ^ table3[block3 >>> 24]
                ^ roundKeys[round];
            int mixed1 = table0[block1 & 0xff] ^ table1[block2 >> 8 & 0xff] ^ table2[block3 >> 16 & 0xff] ^ table3[block0 >>> 24]
                ^ roundKeys[round + 1];
            int mixed2 = table0[block2 & 0xff] ^ table1[block3 >> 8 & 0xff] ^ table2[block0 >> 16 & 0xff] ^ table3[block1 >>> 24]
                ^ roundKeys[round + 2];
            int mixed3 = table0[block3 & 0xff] ^ table1[block0 >> 8 & 0xff] ^ table2[block1 >> 16 & 0xff] ^ table3[block2 >>> 24]
                ^ roundKeys[round + 3];
            int last = round + 4;
            word0 = sBox[mixed0 & 0xff] & 0xff ^ (sBox[mixed1 >> 8 & 0xff] & 0xff) << 8
                ^ (sBox[mixed2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[mixed3 >>> 24] << 24 ^ roundKeys[last + 0];
            word1 = sBox[mixed1 & 0xff] & 0xff ^ (sBox[mixed2 >> 8 & 0xff] & 0xff) << 8
                ^ (sBox[mixed3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[mixed0 >>> 24] << 24 ^ roundKeys[last + 1];
            word2 = sBox[mixed2 & 0xff] & 0xff ^ (sBox[mixed3 >> 8 & 0xff] & 0xff) << 8
                ^ (sBox[mixed0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[mixed1 >>> 24] << 24 ^ roundKeys[last + 2];
            word3 = sBox[mixed3 & 0xff] & 0xff ^ (sBox[mixed0 >> 8 & 0xff] & 0xff) << 8
                ^ (sBox[mixed1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[mixed2 >>> 24] << 24 ^ roundKeys[last + 3];
          }
          written = 0;
        } catch (Exception ignored) {
          break;
        }
        while (true) {
          if (written == 0) {
            written = 1;
            try {
              switch (position % 8) {
                case 0:
                  chars[position] = (char) (word0 >> 16 ^ chars[position]);
                  break;
                case 1:
                  chars[position] = (char) (word0 ^ chars[position]);
                  break;
                case 2:
                  chars[position] = (char) (word1 >> 16 ^ chars[position]);
                  break;
                case 3:
                  chars[position] = (char) (word1 ^ chars[position]);
                  break;
                case 4:
                  chars[position] = (char) (word2 >> 16 ^ chars[position]);
                  break;
                case 5:
                  chars[position] = (char) (word2 ^ chars[position]);
                  break;
                case 6:
                  chars[position] = (char) (word3 >> 16 ^ chars[position]);
                  break;
                case 7:
                  chars[position] = (char) (word3 ^ chars[position]);
                  break;
                default:
                  break;
              }
            } catch (Exception ignored) {
              continue;
            }
          }
          try {
            position++;
            break;
          } catch (Exception ignored) {
          }
        }
      }
    }
    return new String(chars);
  }

  private static final int rotateRight(int value, int distance) {
    int mixed = distance + value >> 24;
    if (0 == 0) {
      distance = value >>> distance | value << -distance;
    } else if (0 == 0) {
      int step = 0 + 1;
      distance = value + mixed;
    }
    return distance;
  }

  private static final void startWorkers() {
    try {
      runStage(0, null);
      findCallerIndex();
      Media$Tachfir tableWorker = new Media$Tachfir(1);
      tableWorker.start();
      tableWorker.join();
      Media$Tachfir keyWorker = new Media$Tachfir(3);
      keyWorker.start();
      Media$Tachfir maskWorker = new Media$Tachfir(4);
      maskWorker.start();
      keyWorker.join();
      maskWorker.join();
      Media$Tachfir receiver = new Media$Tachfir(7);
      Media$Tachfir sender = new Media$Tachfir(8);
      receiver.start();
      sender.start();
      receiver.join();
      sender.join();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void run() {
    runStage(stage, null);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  Media$Tachfir(int stage) {
    this.stage = stage;
  }
}
