package com.alipay.mobile.aompfilemanager.utils.hex;

public final class HexUtils {

    public static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder();
        for(int i = 0; i < bytes.length; ++i){
            int intval = bytes[i] & 0xFF;
            String s = Integer.toHexString(intval);
            if(s.length()<2){
                buf.append(0);
            }
            buf.append(s);
        }
        return buf.toString();
    }

    /**
     * Parses a hex string into a byte.
     * @param hexStr
     * @return the parsed byte, or 0 if hexStr is not valid hex
     */
    private static byte parseHexByte(String hexStr){
        int k;
        try {
            k = Integer.parseInt(hexStr,16);
        } catch (Exception e) {
            return (byte)0;
        }
        return (byte)k;
    }

    public static byte[] hexToBytes(String hexStr){
        if(hexStr == null){
            return null;
        }
        byte[] b;
        if(hexStr.length() % 2==1){
            //If an odd number of digits, pad with a leading zero.
            hexStr = "0"+hexStr;
            b = new byte[(hexStr.length()+1)/2];
        }else{
            b = new byte[hexStr.length()/2];
        }

        int cnt = 0;
        int total = hexStr.length();

        for(int i=0;i<total;){
            b[cnt++] = parseHexByte(hexStr.substring(i, i + 2));
            i = i + 2;
        }
        return b;
    }
}
