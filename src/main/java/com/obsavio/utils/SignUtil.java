/*
 * Derives a signature string from two comma-separated number lists. After swapping fixed positions
 * in each list, it turns pairwise values into bytes and appends an MD5 digest that MD5Tool builds
 * from both arrays, two salt strings and the current time, so the digest depends on when it is
 * called.
 */
package com.obsavio.utils;

import com.ocean.security.MD5Tool;

/**
 *
 *  由两组逗号分隔的数字串生成签名
 */

public class SignUtil {

    /**
     *
     * @param hexidecimal 逗号分隔的数字串
     * @param sort 逗号分隔的数字串
     * @return 合并后的字节串加MD5摘要
     */
    public static String signParams(String hexidecimal, String sort){
        // hexidecimal needs at least nine values, because index 8 is swapped. sort needs at least
        // six and must be at least as long as hexidecimal for mergeBytes. All values must parse as
        // integers.
        String hexs[] = hexidecimal.split(",");
        String inc[] = sort.split(",");
        hexs = swapElements(hexs,1,8);
        inc = swapElements(inc,0,5);
        String md5 = MD5Tool.md5(MD5Tool.md5(hexs.toString()+"<SALT_1>"+System.currentTimeMillis()) + MD5Tool.md5(inc.toString()+"<SALT_2>"+inc.toString()));
        return new String(mergeBytes(hexs, inc))+md5;
    }

    private static byte[] mergeBytes(String[] s1, String[] s2){
        byte[] ret = new byte[s1.length];
        for(int i=0;i<=s1.length-2;i++){
            // Sums are narrowed to a byte and wrap above 127, so 100 + 50 = 150 becomes -106.
            ret[i] = (byte)(Integer.parseInt(s1[i])+ Integer.parseInt(s2[i]));
        }
        // The last position concatenates the two digit strings instead of adding them: "1" and "2"
        // give 12. A result above 127 makes parseByte throw NumberFormatException.
        ret[s1.length-1] = Byte.parseByte(""+s1[s1.length-1]+s2[s1.length-1]);
        return ret;
    }

    /**
     * Swaps in place and returns the same array it was given.
     */
    private static String[] swapElements(String[] itemArray, int index1, int index2){
        String temp = "";
        temp = itemArray[index1];
        itemArray[index1] = itemArray[index2];
        itemArray[index2] = temp;

        return itemArray;
    }
}
