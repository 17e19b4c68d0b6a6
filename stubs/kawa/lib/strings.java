// Replacement for Kawa's kawa.lib.strings: string-append and string=? as variadic ModuleMethods.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {

  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod($instance, 2, "string=?", -4096);

  public static FString stringAppend(Object... args) {
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      text.append(arg);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    switch (m.selector) {
      case 1:
        return stringAppend(args);
      case 2:
        for (int i = 1; i < args.length; i++) {
          // Arguments are compared by their toString text, with no string type check, unlike Kawa,
          // which rejects non-strings.
          if (!args[i].toString().equals(args[0].toString())) {
            return Boolean.FALSE;
          }
        }
        return Boolean.TRUE;
      default:
        return super.applyN(m, args);
    }
  }
}
