package unnamed;

import io.flutter.plugin.common.MethodCall;

import text.TextUtil;

// Each kind selects one wrapped call on the packed arguments
public class StringDispatch {

    public static Object dispatchBuilder(Object[] args, int kind) {
        if (kind == 14) {
            return ((StringBuilder) (args[0])).toString();
        }
        return null;
    }
    
    public static Object dispatchEquals(Object[] args, int kind) {
        if (kind == 0) {
            return ((String) (args[0])).hashCode();
        }
        if (kind == 1) {
            return ((String) (args[0])).equals(args[1]);
        }
        return null;
    }

    public static Object dispatchStringA(Object[] args, int kind) {
        if (kind == 5) {
            String string = (String) (args[0]);
            return string.length();
        }
        if (kind == 6) {
            String string = (String) (args[0]);
            int index = (Integer) (args[1]);
            return string.charAt(index);
        }
        if (kind == 7) {
            StringBuilder stringBuilder = (StringBuilder) (args[0]);
            return stringBuilder.toString();
        }
        if (kind == 8) {
            return ((String) (args[0])).length();
        }
        if (kind == 9) {
            String string = (String) (args[0]);
            Integer i = (Integer) (args[1]);
            return string.charAt(i);
        }
        return null;
    }

    public static Object dispatchArgument(Object[] args, int kind) {
        if (kind == 2) {
            MethodCall methodCall = (MethodCall) (args[0]);
            java.lang.String methodName = (java.lang.String) (args[1]);
            return methodCall.argument(methodName);
        }
        if (kind == 3) {
            String string = (String) (args[0]);
            return TextUtil.convert(string);
        }
        if (kind == 4) {
            return ((Boolean) (args[0])).booleanValue();
        }
        return null;
    }

    public static Object dispatchStringB(Object[] args, int kind) {
        if (kind == 10) {
            StringBuilder stringBuilder = (StringBuilder) (args[0]);
            return stringBuilder.toString();
        }
        if (kind == 11) {
            return ((String) (args[0])).length();
        }
        if (kind == 12) {
            String string = (String) (args[0]);
            int index = (Integer) (args[1]);
            return string.charAt(index);
        }
        if (kind == 13) {
            String string = (String) (args[0]);
            Integer i = (Integer) (args[1]);
            return string.charAt(i);
        }
        return null;
    }

}
