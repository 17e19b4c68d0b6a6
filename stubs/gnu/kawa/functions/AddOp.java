// Replacement for Kawa's gnu.kawa.functions.AddOp: the + procedure. Integers give an IntNum,
// anything else a Double.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {

  public static final AddOp $Pl = new AddOp();

  @Override
  public Object applyN(Object[] args) {
    boolean integral = true;
    long longSum = 0;
    double doubleSum = 0;
    for (Object arg : args) {
      integral &= arg instanceof IntNum || arg instanceof Integer || arg instanceof Long;
      longSum += ((Number) arg).longValue();
      doubleSum += ((Number) arg).doubleValue();
    }
    // The long sums wrap past the long range, unlike Kawa, whose integers grow without bound.
    return integral ? IntNum.make(new int[] {(int) longSum, (int) (longSum >> 32)}) : (Object) doubleSum;
  }
}
