// Replacement for Kawa's kawa.standard.Scheme: the Scheme language and the procedures Screen1
// takes from it (>=, >, apply, and calling a procedure value).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {

  private static final Scheme instance = new Scheme();

  public static final Procedure numGEq = comparison(true);
  public static final Procedure numGrt = comparison(false);

  // (apply proc a ... list): the last argument is a list spread after the others.
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        all.add(((Pair) rest).getCar());
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  // Each number must be greater than (or, with orEqual, equal to) the next.
  private static Procedure comparison(boolean orEqual) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        boolean integral = true;
        for (Object arg : args) {
          integral &= arg instanceof IntNum || arg instanceof Integer || arg instanceof Long;
        }
        for (int i = 1; i < args.length; i++) {
          Number left = (Number) args[i - 1];
          Number right = (Number) args[i];
          // Integers are compared as longs, so IntNum values beyond long range lose their high
          // bits here, unlike Kawa, which compares them exactly.
          int order = integral ? Long.compare(left.longValue(), right.longValue())
              : Double.compare(left.doubleValue(), right.doubleValue());
          if (order < 0 || order == 0 && !orEqual) {
            return Boolean.FALSE;
          }
        }
        return Boolean.TRUE;
      }
    };
  }
}
