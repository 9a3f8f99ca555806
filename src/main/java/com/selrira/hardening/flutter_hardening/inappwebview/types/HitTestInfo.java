package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import io.flutter.plugin.common.MethodCall;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import session.SessionHandler;

/**
 * Hit test data of a WebView. The static helpers each run the operation selected
 * by the numeric code and return null for any other code.
 */
public class HitTestInfo {
  /**
   * Webview Type - see mType in {@link android.webkit.WebView.HitTestResult}.
   */
  private int type;

  /**
   * Additional type-dependant information about the result - see mExtra in {@link android.webkit.WebView.HitTestResult}.
   */
  private String extra;

  public static String middleSeparator;

  public static String openPrefix;

  public static String extraKey;

  public static String typeKey;

  // Builds the map keys and the toString fragments from the XOR-encoded tables.
  static {
    int index = 0;
    String extraValue = null;
    for (int pass = 0; pass != 4; pass = 4) {
      float[] codes = null;
      for (int init = 0; init != 2; init = 2) {
        int[] dims = {9};
        codes = (float[]) Array.newInstance(float.class, dims);
        codes[0] = 22.200527F;
        codes[1] = 86.262825F;
        codes[2] = 23.006733F;
        codes[3] = 27.747734F;
        codes[4] = 92.01349F;
        codes[5] = 75.53553F;
        codes[6] = 50.917316F;
        codes[7] = 89.919624F;
        codes[8] = 22.146656F;
      }
      String separator = new String();
      for (int k = 0; k < 9; k++) {
        separator = separator + (char) ((int) codes[k] ^ ":vrc(9Sd1".charAt(k));
      }
      middleSeparator = separator;
      int[] prefixDims = {22};
      float[] prefixCodes = (float[]) Array.newInstance(float.class, prefixDims);
      prefixCodes[0] = 16.555536F;
      prefixCodes[1] = 29.465435F;
      prefixCodes[2] = 67.55929F;
      prefixCodes[3] = 36.162174F;
      prefixCodes[4] = 74.1382F;
      prefixCodes[5] = 10.212399F;
      prefixCodes[6] = 21.87213F;
      prefixCodes[7] = 34.49046F;
      prefixCodes[8] = 42.60316F;
      prefixCodes[9] = 94.2377F;
      prefixCodes[10] = 70.0388F;
      prefixCodes[11] = 46.649685F;
      prefixCodes[12] = 76.26697F;
      prefixCodes[13] = 75.03273F;
      prefixCodes[14] = 99.318695F;
      prefixCodes[15] = 51.961338F;
      prefixCodes[16] = 74.87194F;
      prefixCodes[17] = 63.84528F;
      prefixCodes[18] = 54.624752F;
      prefixCodes[19] = 19.031076F;
      prefixCodes[20] = 9.847843F;
      prefixCodes[21] = 86.5961F;
      String prefix = new String();
      for (int k = 0; k < 22; k++) {
        prefix = prefix + (char) ((int) prefixCodes[k] ^ "Xt7p/yapO-3B8\u0006\u0002C1KOclk".charAt(k));
      }
      openPrefix = prefix;
      int[] extraDims = {5};
      float[] extraCodes = (float[]) Array.newInstance(float.class, extraDims);
      extraCodes[0] = 32.127144F;
      extraCodes[1] = 38.439594F;
      extraCodes[2] = 46.014225F;
      extraCodes[3] = 27.27841F;
      extraCodes[4] = 92.369F;
      extraValue = new String();
      for (int k = 0; k < 5; k++) {
        extraValue = extraValue + (char) ((int) extraCodes[k] ^ "E^Zi=".charAt(k));
      }
    }
    extraKey = extraValue;
    int[] typeDims = {4};
    float[] typeCodes = (float[]) Array.newInstance(float.class, typeDims);
    typeCodes[0] = 14.054323F;
    typeCodes[1] = 13.236039F;
    typeCodes[2] = 53.506573F;
    typeCodes[3] = 11.696027F;
    String typeValue = new String();
    for (; index < 4; index++) {
      typeValue = typeValue + (char) ((int) typeCodes[index] ^ "ztEn".charAt(index));
    }
    typeKey = typeValue;
  }

  public HitTestInfo(
          int type,
          String extra
  ) {
    this.type = type;

    this.extra = extra;
  }

  /**
   * Creates an instance from a WebView hit test result.
   *
   * @return The new instance, or null if the result is null
   */
  public static HitTestInfo fromHitTestResult(WebView.HitTestResult hitTestResult) {
    if(hitTestResult == null) {
      return null;
    }
    return new HitTestInfo(hitTestResult.getType(), hitTestResult.getExtra());
  }

  public Map<String,Object> toMap() {
    Map<String,Object> map = new HashMap<>();
    map.put(typeKey, type);
    map.put(extraKey, extra);
    return map;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (this.getClass() != o.getClass()) {
      return false;
    }
    final HitTestInfo that = (HitTestInfo) o;
    if (this.type != that.type) {
      return false;
    }
    return this.extra != null
            ? this.extra.equals(that.extra)
            : that.extra == null;
  }

  @Override
  public int hashCode() {
    int result = this.type;
    result = 31 * result + (this.extra != null ? this.extra.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return openPrefix + this.type + middleSeparator + this.extra + "'}";
  }

  public static Object stringHashCode(Object[] args, int cat) {
    if (2 == cat) {
      return ((String) args[0]).hashCode();
    }
    return null;
  }

  public static Object activityPackageInfo(Object[] args, int cat) {
    switch (cat) {
      case 29: {
        return ((Activity) args[0]).getPackageManager();
      }

      case 28: {
        return ((Activity) args[0]).getPackageName();
      }
    }
    return null;
  }

  public static Object uuidOperation(Object[] args, int i) {
    if (1 == i) {
      return ((UUID) args[0]).toString();
    } else if (i == 0) {
      return UUID.randomUUID();
    }

    return null;
  }

  public static Object stringCharAccess(Object[] args, int i) {

    while (true) {
      if (170 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (169 == i) {
        return ((String) args[0]).length();
      } else if (168 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (167 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (166 == i) {
        break;
      } else if (165 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object arrayListOperation(Object[] args, int i) {
    if (42 == i) {
      return ((ArrayList) args[0]).remove(((Integer) args[1]).intValue());
    } else if (41 == i) {
      return ((ArrayList) args[0]).size();
    } else if (40 == i) {
      return ((ArrayList) args[0]).size();
    } else if (39 == i) {
      ((Activity) args[0]).startActivity((Intent) args[1]);
    }

    return null;
  }

  public static Object intentOperation(Object[] args, int i) {

    while (true) {
      if (34 == i) {
        return ((ArrayList) args[0]).add(args[1]);
      } else if (33 == i) {
        return ((Intent) args[0]).setPackage((String) args[1]);
      } else if (32 == i) {
        return ((Intent) args[0]).clone();
      } else if (31 == i) {
        return ((String) args[0]).equals(args[1]);
      } else if (30 == i) {
        break;
      }
      return null;
    }
    return ((PackageManager) args[0]).queryIntentActivities((Intent) args[1], ((Integer) args[2]).intValue());
  }

  public static Object stringBuilderAccess(Object[] args, int i) {

    while (true) {
      if (164 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (163 == i) {
        break;
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object uriOperation(Object[] args, int i) {

    while (true) {
      if (17 == i) {
        return SessionHandler.resolve((String) args[0]);
      } else if (16 == i) {
        break;
      } else if (15 == i) {
        return ((Uri) args[0]).getScheme();
      } else if (14 == i) {
        return Uri.parse((String) args[0]);
      }
      return null;
    }
    return ((String) args[0]).equals(args[1]);
  }

  public static Object stringBatchOperation(Object[] args, int i) {

    while (i != 5) {

      while (i != 2) {
        if (99 == i) {
          return ((String) args[0]).length();
        }
        break;
      }

      if (98 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (97 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (96 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (95 == i) {
        return ((String) args[0]).length();
      } else if (94 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (93 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (92 == i) {
        return ((String) args[0]).length();
      } else if (91 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (90 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (89 == i) {
        return ((String) args[0]).length();
      } else if (88 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (87 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (86 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (85 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (84 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (83 == i) {
      return ((String) args[0]).length();
    } else if (82 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (81 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
  }

  public static Object stringCharAt(Object[] args, int i) {
    switch (i) {
      case 180: {
        return ((String) args[0]).charAt((Integer) args[1]);
      }

    }
    return null;
  }

  public static Object classOperation(Object[] args, int i) {

    while (true) {
      if (50 == i) {
        return ((Class) args[0]).getName();
      } else if (49 == i) {
        break;
      } else if (48 == i) {
        return ((Boolean) args[0]).booleanValue();
      }
      return null;
    }
    return args[0].getClass();
  }

  public static Object intentExtrasOperation(Object[] args, int i) {
    if (45 == i) {
      return ((Intent) args[0]).putExtra((String) args[1], (Parcelable[]) args[2]);
    } else if (44 == i) {
      return ((ArrayList) args[0]).toArray((Object[]) args[1]);
    } else if (43 == i) {
      return Intent.createChooser((Intent) args[0], (CharSequence) args[1]);
    }

    return null;
  }

  public static Object stringSequence(Object[] args, int i) {

    while (true) {
      if (149 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (148 == i) {
        break;
      } else if (147 == i) {
        return ((String) args[0]).length();
      } else if (146 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (145 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (144 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object methodCallArguments(Object[] args, int i) {
    switch (i) {
      case 5: {
        return ((MethodCall) args[0]).arguments();
      }

    }
    return null;
  }

  public static Object stringEqualsCheck(Object[] args, int i) {
    if (4 == i) {
      return ((String) args[0]).equals(args[1]);
    } else if (3 == i) {
      return ((String) args[0]).equals(args[1]);
    }

    return null;
  }

  public static Object activityStartOperation(Object[] args, int i) {
    switch (i) {
      case 46: {
        ((Activity) args[0]).startActivity((Intent) args[1]);
      }

    }
    return null;
  }

  public static Object stringLength(Object[] args, int i) {
    switch (i) {
      case 150: {
        return ((String) args[0]).length();
      }

    }
    return null;
  }

  public static Object stringIndexLookup(Object[] args, int i) {

    while (i != 2) {
      if (80 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (79 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (78 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (77 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
  }

  public static Object invokeSessionHandler(Object[] args, int i) {
    switch (i) {
      case 6: {
        ((SessionHandler) args[0]).handleMap((Activity) args[1], (Map) args[2]);
      }

    }
    return null;
  }

  public static Object stringCharDispatch(Object[] args, int i) {

    while (true) {
      if (136 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (135 == i) {
        break;
      } else if (134 == i) {
        return ((String) args[0]).length();
      } else if (133 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (132 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object stringMixedE(Object[] args, int i) {

    while (i != 2) {
      if (162 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (161 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (160 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (159 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (158 == i) {
      return ((String) args[0]).length();
    } else if (157 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (156 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (155 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (154 == i) {
      return ((String) args[0]).length();
    } else if (153 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (152 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (151 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
  }

  public static Object stringCharOrLength(Object[] args, int i) {
    if (131 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (130 == i) {
      return ((String) args[0]).length();
    }

    return null;
  }

  public static Object stringBuilderSequence(Object[] args, int i) {

    while (true) {
      if (114 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (113 == i) {
        break;
      } else if (112 == i) {
        return ((String) args[0]).length();
      } else if (111 == i) {
        return ((StringBuilder) args[0]).toString();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object arrayListGet(Object[] args, int i) {
    if (38 == i) {
      return ((ArrayList) args[0]).get((Integer) args[1]);
    }

    return null;
  }

  public static Object stringOperationI(Object[] args, int i) {

    while (i != 2) {
      if (103 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (102 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (101 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (100 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
  }

  public static Object arrayListSizeOrLaunch(Object[] args, int i) {

    while (i != 2) {
      if (37 == i) {
        return ((ArrayList) args[0]).size();
      } else if (36 == i) {
        ((Activity) args[0]).startActivity((Intent) args[1]);
      } else if (35 == i) {
        return ((ArrayList) args[0]).size();
      }

      return null;
    }
    return null;
  }

  public static Object stringCharOrBuilder(Object[] args, int i) {

    while (true) {
      if (140 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (139 == i) {
        break;
      } else if (138 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (137 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object stringCharOrLengthL(Object[] args, int i) {

    if (117 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (116 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (115 == i) {
      return ((String) args[0]).length();
    }

    return null;
  }

  public static Object singletonList(Object[] args, int i) {
    if (47 == i) {
      return Collections.singletonList(args[0]);
    }

    return null;
  }

  public static Object stringLengthOrBuilder(Object[] args, int i) {

    while (i != 2) {
      if (176 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (175 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (174 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (173 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (172 == i) {
      return ((String) args[0]).length();
    } else if (171 == i) {
      return ((StringBuilder) args[0]).toString();
    }
    return null;
  }

  public static Object stringBuilderOrChar(Object[] args, int i) {

    while (i != 2) {
      if (179 == i) {
        return ((String) args[0]).length();
      }
      break;
    }

    if (178 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (177 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
  }

  public static Object bundlePutOperation(Object[] args, int i) {

    while (true) {

      while (i != 2) {
        if (76 == i) {
          return ((String) args[0]).length();
        }
        break;
      }

      if (75 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (74 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (73 == i) {
        return ((String) args[0]).length();
      } else if (72 == i) {
        ((Activity) args[0]).startActivity((Intent) args[1]);
        return null;
      } else if (71 == i) {
        return ((Intent) args[0]).putExtras((Bundle) args[1]);
      } else if (70 == i) {
        ((SessionHandler) args[0]).handleBundle((Activity) args[1], (Bundle) args[2]);
        return null;
      }

      if (69 == i) {
        ((Bundle) args[0]).putStringArrayList((String) args[1], (ArrayList<String>) args[2]);
      } else if (68 == i) {
        ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
      } else if (67 == i) {
        ((Bundle) args[0]).putBoolean((String) args[1], (Boolean) args[2]);
      } else if (66 == i) {
        ((Bundle) args[0]).putSerializable((String) args[1], (Serializable) args[2]);
      } else if (65 == i) {
        break;
      } else if (64 == i) {
        ((Bundle) args[0]).putInt((String) args[1], (Integer) args[2]);
      }

      return null;
    }
    ((Bundle) args[0]).putSerializable((String) args[1], (Serializable) args[2]);
    return null;
  }

  public static Object logOrIntentOperation(Object[] args, int i) {

    outer: while (true) {

      while (true) {
        if (27 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (26 == i) {
          break;
        } else if (25 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (24 == i) {
          return ((RuntimeException) args[0]).toString();
        } else if (23 == i) {
          return ((Boolean) args[0]).booleanValue();
        } else if (22 == i) {
          ((SessionHandler) args[0]).handleIntent((Activity) args[1], (Intent) args[2]);
          return null;
        } else if (21 == i) {
          return ((Intent) args[0]).putExtra((String) args[1], (String) args[2]);
        } else if (20 == i) {
          break outer;
        } else if (19 == i) {
          return ((Intent) args[0]).setData((Uri) args[1]);
        } else if (18 == i) {
          return ((Intent) args[0]).setDataAndType((Uri) args[1], (String) args[2]);
        }
        return null;
      }
      return Log.d((String) args[0], (String) args[1]);
    }
    return ((Activity) args[0]).getPackageName();
  }

  public static Object stringAccessR(Object[] args, int i) {

    while (true) {
      if (129 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (128 == i) {
        break;
      } else if (127 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (126 == i) {
        return ((String) args[0]).length();
      } else if (125 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (124 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (123 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object stringLengthS(Object[] args, int i) {

    while (true) {
      if (110 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (109 == i) {
        return ((String) args[0]).length();
      } else if (108 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (107 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (106 == i) {
        break;
      } else if (105 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (104 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      return null;
    }
    return ((String) args[0]).length();
  }

  public static Object mimeTypeOperation(Object[] args, int i) {
    if (13 == i) {
      return ((MimeTypeMap) args[0]).getMimeTypeFromExtension((String) args[1]);
    } else if (12 == i) {
      return MimeTypeMap.getSingleton();
    }

    return null;
  }

  public static Object stringAccessU(Object[] args, int i) {

    while (true) {
      if (207 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (206 == i) {
        break;
      } else if (205 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (204 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object stringMixedV(Object[] args, int i) {

    outer: while (true) {

      while (true) {
        if (203 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (202 == i) {
          break;
        } else if (201 == i) {
          return ((String) args[0]).charAt((Integer) args[1]);
        } else if (200 == i) {
          return ((String) args[0]).length();
        } else if (199 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (198 == i) {
          return ((String) args[0]).charAt((Integer) args[1]);
        } else if (197 == i) {
          return ((String) args[0]).length();
        } else if (196 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (195 == i) {
          return ((String) args[0]).charAt((Integer) args[1]);
        } else if (194 == i) {
          return ((String) args[0]).charAt((Integer) args[1]);
        } else if (193 == i) {
          return ((String) args[0]).length();
        } else if (192 == i) {
          return ((StringBuilder) args[0]).toString();
        } else if (191 == i) {
          return ((String) args[0]).charAt((Integer) args[1]);
        } else if (190 == i) {
          return ((String) args[0]).length();
        }
        break outer;
      }
      return ((String) args[0]).charAt((Integer) args[1]);
    }

    if (189 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (188 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (187 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (186 == i) {
      return ((String) args[0]).length();
    } else if (185 == i) {
      return ((StringBuilder) args[0]).toString();
    } else if (184 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (183 == i) {
      return ((String) args[0]).charAt((Integer) args[1]);
    } else if (182 == i) {
      return ((String) args[0]).length();
    } else if (181 == i) {
      return ((StringBuilder) args[0]).toString();
    }
    return null;
  }

  public static Object bundlePutValues(Object[] args, int i) {

    while (i != 2) {
      if (63 == i) {
        return ((Integer) args[0]).intValue();
      }
      break;
    }

    if (62 == i) {
      ((Bundle) args[0]).putSerializable((String) args[1], (Serializable) args[2]);
    } else if (61 == i) {
      ((Bundle) args[0]).putSerializable((String) args[1], (Serializable) args[2]);
    } else if (60 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (59 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (58 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (57 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (56 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (55 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (54 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (53 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    } else if (52 == i) {
      ((Bundle) args[0]).putSerializable((String) args[1], (Serializable) args[2]);
    } else if (51 == i) {
      ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
    }

    return null;
  }

  public static Object stringSequenceX(Object[] args, int i) {

    while (true) {
      if (143 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (142 == i) {
        break;
      } else if (141 == i) {
        return ((String) args[0]).length();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object stringAccessY(Object[] args, int i) {

    while (true) {
      if (122 == i) {
        return ((StringBuilder) args[0]).toString();
      } else if (121 == i) {
        break;
      } else if (120 == i) {
        return ((String) args[0]).charAt((Integer) args[1]);
      } else if (119 == i) {
        return ((String) args[0]).length();
      } else if (118 == i) {
        return ((StringBuilder) args[0]).toString();
      }
      return null;
    }
    return ((String) args[0]).charAt((Integer) args[1]);
  }

  public static Object mimeTypeOrMethodCall(Object[] args, int i) {

    while (true) {
      if (11 == i) {
        return MimeTypeMap.getFileExtensionFromUrl((String) args[0]);
      } else if (10 == i) {
        break;
      } else if (9 == i) {
        return ((MethodCall) args[0]).argument((String) args[1]);
      } else if (8 == i) {
        return ((Boolean) args[0]).booleanValue();
      } else if (7 == i) {
        return ((Boolean) args[0]).booleanValue();
      }
      return null;
    }
    return ((Boolean) args[0]).booleanValue();
  }
}
