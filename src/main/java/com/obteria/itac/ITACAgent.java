/*
 * Loads a native library at class load, then lets callers init an agent with a voucher folder, run
 * checks, read a device ID and close it. init validates the options and picks the voucher file for
 * the most preferred usable CPU ABI. It then hands the context and file path to the native layer
 * through one shared ITACApi. check, close and getDeviceID only work between a successful init and
 * close. The ABI list comes from the system, with x86 dropped unless /proc/cpuinfo reports one
 * particular vendor_id, and it is computed once and cached in a static field.
 */
package com.obteria.itac;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public final class ITACAgent {
    private static final String DATADIR = "data";
    private static final ITACApi itacApi = new ITACApi();
    private Context mContext;
    private static boolean libLoaded = false;
    private static boolean hasPSLib = false;
    private static final String TAG = "ITACAgent";
    private String voucherFileAbsolutePath;
    private boolean initialized = false;

    /**
     * ABI list shared by all instances, filled on the first getArch call and reused afterwards.
     */
    private static String[] arch = null;

    static {
        // Runs once per class load with no context; init later refuses to proceed if no library
        // was loaded.
        loadLibrary(null);
    }

    /**
     * Keeps the system ABI order, which is preference order, minus x86 when the vendor check
     * fails. For example, abis [x86_64, x86] with any other vendor_id yields [x86_64].
     */
    private static String[] GetCPUSuffixes() {
        int bonus = 0;
        String[] abis = GetSystemSupportedABI();
        ArrayList<String> cpuSuffixes = new ArrayList<>();
        for (String suffix : abis) {
            cpuSuffixes.add(suffix);
        }
        String cpuinfo = ReadCPUinfo();
        getCPUInfoField(cpuinfo, "CPU architecture");
        getCPUInfoField(cpuinfo, "Features");
        String info1 = getCPUInfoField(cpuinfo, "vendor_id");
        if ((info1 != null) && (info1.equals("GenuineIntel"))) {
            for (String string : cpuSuffixes) {
                if (string.equals("x86")) {
                    bonus = 1;
                }
            }
        }
        // x86 is only kept on genuine Intel CPUs
        if (bonus == 0 && cpuSuffixes.contains("x86")) {
            cpuSuffixes.remove("x86");
        }
        String[] result = new String[cpuSuffixes.size()];
        int i = 0;
        for (String suffix : cpuSuffixes) {
            result[i++] = suffix;
        }
        return result;
    }


    private static String[] GetSystemSupportedABI() {
        return Build.SUPPORTED_ABIS;
    }

    /**
     * Returns the whole file with every line ending in a newline, or an empty string when the file
     * is missing or reading fails, in which case getCPUInfoField returns null.
     */
    private static String ReadCPUinfo() {
        String results = "";

        try {
            if (new File("/proc/cpuinfo").exists()) {
                BufferedReader br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
                String line;
                while ((line = br.readLine()) != null) {
                    results = results + line + "\n";
                }
                br.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Returns INVALID_PARAM for bad options and FILE_NOT_FOUND when the folder is missing,
     * unlistable or has no matching voucher. Otherwise it returns OK with voucherFileAbsolutePath
     * set.
     */
    private ITACResult checkITACInitOption(ITACInitOptions options) {
        ITACResult ret = ITACResult.ITAC_E_INVALID_PARAM;
        if (isValidOption(options)) {
            boolean found = false;
            File folder = new File(options.getVoucherFileFolderPath());
            if (!folder.exists()) {
                return ITACResult.ITAC_E_FILE_NOT_FOUND;
            } else {

                File[] listOfFiles = folder.listFiles();
                if (listOfFiles == null) {
                    return ITACResult.ITAC_E_FILE_NOT_FOUND;
                } else {
                    String[] arch = getArch();
                    File f = null;

                    // ABI order is the outer loop, so the most preferred ABI with a voucher wins.
                    // With arch [arm64-v8a, armeabi-v7a] and both acv_armeabi-v7a.dat and
                    // acv_arm64-v8a.dat present, the arm64-v8a file is chosen. Within one ABI,
                    // whichever of its acv_ps_ or acv_ files listFiles returns first is taken.
                    for(int j = 0; j < arch.length; ++j) {
                        for(int i = 0; i < listOfFiles.length; ++i) {
                            f = listOfFiles[i];
                            String fName = f.getName();
                            if (("acv_ps_" + arch[j] + ".dat").equals(fName) || ("acv_" + arch[j] + ".dat").equals(fName)) {
                                found = true;
                                break;
                            }
                        }

                        if (found) {
                            break;
                        }
                    }

                    if (found) {
                        // f still holds the matched file because both loops broke right after the
                        // match.
                        this.voucherFileAbsolutePath = f.getAbsolutePath();
                        ret = ITACResult.ITAC_OK;
                    } else {
                        ret = ITACResult.ITAC_E_FILE_NOT_FOUND;
                    }
                }
            }
        }

        return ret;
    }

    private static String[] getArch() {
        if (arch == null) {
            arch = GetCPUSuffixes();
        }

        return arch;
    }


    /**
     * Tries the tab-separated key form first, then the plain colon form; the value runs up to the
     * next newline, which ReadCPUinfo always supplies. For example, "\nvendor_id\t: X\n" gives
     * "X". Returns null when either argument is null or the field is absent.
     */
    private static String getCPUInfoField(String inCPUinfo, String field) {
        if (inCPUinfo != null && field != null) {
            String key = "\n" + field + "\t: ";
            int startOfField = inCPUinfo.indexOf(key);
            if (startOfField >= 0) {
                int startMeaning = startOfField + key.length();
                return inCPUinfo.substring(startMeaning, inCPUinfo.indexOf("\n", startMeaning));
            } else {
                key = "\n" + field + ": ";
                startOfField = inCPUinfo.indexOf(key);
                if (startOfField >= 0) {
                    int startMeaning = startOfField + key.length();
                    return inCPUinfo.substring(startMeaning, inCPUinfo.indexOf("\n", startMeaning));
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    public static final String getVersion() {
        return itacApi.getVersion();
    }

    /**
     * Valid needs a context and a non-empty folder path. It also stores the context in mContext
     * whenever options is non-null, even when the options are then judged invalid.
     */
    private boolean isValidOption(ITACInitOptions options) {
        boolean valid = false;
        if (options != null && options.getContext() != null) {
            valid = true;
        }

        if (options != null) {
            this.mContext = options.getContext();
        }

        if (valid && (options.getVoucherFileFolderPath() == null || options.getVoucherFileFolderPath().equals(""))) {
            valid = false;
        }

        return valid;
    }

    /**
     * Tries iac_ps first and falls back to iac, stopping at the first that loads; hasPSLib is set
     * only when iac_ps loaded. Errors such as UnsatisfiedLinkError are caught and logged, so class
     * loading still completes. The context parameter is not used.
     */
    private static void loadLibrary(Context context) {
        if (!libLoaded) {
            ArrayList<String> libs = new ArrayList<String>();
            libs.add("iac_ps");
            libs.add("iac");

            for (String lib : libs) {
                try {
                    System.loadLibrary(lib);
                    libLoaded = true;
                    if (lib.equals("iac_ps")) {
                        hasPSLib = true;
                    }
                    break;
                } catch (Exception e) {
                    Log.e(TAG, "loadLibrary exception: " + e.getMessage());
                    libLoaded = false;
                } catch (Error e) {
                    Log.e(TAG, "loadLibrary error: " + e.getMessage());
                    libLoaded = false;
                }
            }
        }
    }

    public ITACResult check(ITACAgentListener listener, Object context, ITACStatus status) {
        if (!initialized) {
            return ITACResult.ITAC_E_FAIL;
        }
        ITACStatus statusToSend = new ITACStatus();
        // A fresh status object goes to native code and only its value is copied back, so the
        // caller may pass a null status.
        ITACResult result = itacApi.check(statusToSend, listener, context);
        if (status != null) {
            status.setITACStatusValue(statusToSend.getITACStatusValue());
        }
        return result;
    }

    public ITACResult close() {
        if (!initialized) {
            return ITACResult.ITAC_E_FAIL;
        }
        // The flag clears before the native close, so the agent counts as closed, and init may run
        // again, even if close reports a failure.
        initialized = false;
        return itacApi.close();
    }

    public final String getDeviceID() throws Exception {
        if (!initialized) {
            throw new Exception("The agent was not initialized");
        }
        return itacApi.getDeviceID();
    }

    /**
     * A second init while initialized gives OPERATION_NOT_ALLOWED, and a missing native library is
     * reported as FILE_NOT_FOUND. Only a native OK result sets initialized.
     */
    public ITACResult init(ITACInitOptions options) {
        ITACResult result;
        if (initialized) {
            result = ITACResult.ITAC_E_OPERATION_NOT_ALLOWED;
        } else {
            result = checkITACInitOption(options);
            if (result == ITACResult.ITAC_OK) {
                if (libLoaded) {
                    result = itacApi.init(mContext, voucherFileAbsolutePath);
                    if (result == ITACResult.ITAC_OK) {
                        initialized = true;
                    }
                } else {
                    result = ITACResult.ITAC_E_FILE_NOT_FOUND;
                }
            }
        }
        return result;
    }
}
