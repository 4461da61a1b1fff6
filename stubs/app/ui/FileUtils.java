// Stands in for kotlin's File.copyTo, here always over an existing target.
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    public static File copyTo(File source, File target) throws IOException {
        // Always replaces an existing target, whereas Kotlin's copyTo without overwrite throws
        // FileAlreadyExistsException when the target exists.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }

    public static File copy(File source, File target) throws IOException {
        return copyTo(source, target);
    }
}
