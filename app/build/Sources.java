import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Source step of the Maven build (run with "java Sources.java SRC LIST OUT"): copies the source tree SRC
 * to OUT, less the files that LIST names (one path relative to SRC per line, a reason after it; lines
 * starting with # are comments). Files that LIST names but SRC lacks fail the build.
 */
public class Sources {
  public static void main(String[] a) throws Exception {
    Path src = Paths.get(a[0]), list = Paths.get(a[1]), out = Paths.get(a[2]);
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(list)) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      String path = line.split("\\s+", 2)[0];
      if (!Files.isRegularFile(src.resolve(path))) throw new IllegalStateException("listed but missing: " + path);
      excluded.add(path);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int copied = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString();
        if (excluded.contains(rel)) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    System.out.printf("Sources: %d files compiled, %d left out (%s)%n", copied, excluded.size(), list.getFileName());
  }
}
