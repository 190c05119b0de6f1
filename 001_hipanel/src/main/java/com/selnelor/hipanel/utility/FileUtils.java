package com.selnelor.hipanel.utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;

/**
 * File helpers. Read and write failures are printed and reported as null or false.
 */
public class FileUtils {

    /**
     * Resolves a path relative to the install folder, e.g. "Resources/a.xml".
     */
    public static String toAbsolutePath(String relativePath) {
        return getInstallPath() + relativePath;
    }

    private static String getInstallPath() {
        String path = Platform.getInstallLocation().getURL().getPath();
        // URL paths start with a slash, so on Windows "/C:/app/" becomes "C:/app/".
        String osName = System.getProperty("os.name").toLowerCase(Locale.getDefault());
        if (osName.startsWith("windows") && path.startsWith("/") && !path.startsWith("//")) {
            path = path.substring(1);
        }
        return path;
    }

    public static boolean isExists(String path) {
        return new File(path).exists();
    }

    /**
     * Returns null if the file cannot be read.
     */
    public static byte[] readAllBytes(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeAllBytes(byte[] data, String path) {
        try {
            Files.write(Paths.get(path), data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes each line followed by the system line separator, in the named charset, e.g. "GBK".
     * With append the lines are added to the end of the file, otherwise the file is replaced.
     */
    public static boolean writeAllLines(List<String> lines, String path, boolean append, String charset) {
        try (BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(path, append), charset))) {
            for (String line : lines) {
                writer.write(line);
                writer.newLine();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
