/*
 * Holds fixed plugin values: directory names, final and temporary jar and signature file names,
 * and an asset plugin's signature and version.
 */
package com.qq.e.comm.constants;

public final class Constants {
    public static final class PLUGIN {
        public static final String DEXDIR = "e_qq_com_dex";
        public static final String PLUGIN_DIR = "e_qq_com_plugin";
        public static final String FINAL_JAR_FILE = "gdt_plugin.jar";
        /**
         * Each signature file name is its jar file name with ".sig" added.
         */
        public static final String FINAL_SIG_FILE = "gdt_plugin.jar.sig";
        public static final String TMP_JAR_FILE = "gdt_plugin.tmp";
        public static final String TMP_SIG_FILE = "gdt_plugin.tmp.sig";
        public static final String ASSET_PLUGIN_SIG;
        public static final int ASSET_PLUGIN_VERSION = 502;

        static {
            // Assigned here rather than inline, so it is not a compile-time constant and other
            // classes read the field instead of a copied value.
            ASSET_PLUGIN_SIG = "Dgh36a4WKzsWwvZHTkASCWt7uGCNwa+A418DkRuGIePStPpcBmx+yk5PW8FXKdZyFYSZMhuSUn7EZrQFGcqmI6Ss21hryXZCaRXCrKwgfMNgD9WTP7EEsRLUmgIUhV8Qly4AzRfJtneu8HTfcrY+NzDoNH2dSHaXp2Yv/Taw2W0=";
        }
    }
}
