package app.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The files a downloaded ads page archive holds (moved here from the R8-merged
 * app/serial/ArchiveHelper, where it stood as unzip): the HTML download extracts the archive and
 * keeps the list of what it wrote.
 */
public final class ReferencedFiles {
    private ReferencedFiles() {
    }

    // Extracts the archive into a sibling directory named after the file without its extension.
    public static ArrayList<File> referencedFiles(File file) throws IOException {
        File parentFile = file.getParentFile();
        String name = file.getName();
        File outputDir = new File(parentFile, kotlin.text.StringsKt.substringBeforeLast(name, ".", name));
        outputDir.mkdirs();
        String outputPath = outputDir.getCanonicalPath() + File.separator;
        ArrayList<File> list = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(outputDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(outputPath)) {
                    throw new IOException("Entry outside target directory: " + entry.getName());
                }
                list.add(target);
                File targetParent = target.getParentFile();
                if (targetParent != null) {
                    targetParent.mkdirs();
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                try (InputStream inputStream = zipFile.getInputStream(entry);
                     FileOutputStream stream = new FileOutputStream(target)) {
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, stream, 8192);
                }
            }
        }
        return list;
    }
}
