// Build step doing the job of ARouter's auto-register Gradle plugin for the Maven build: it finds the
// route index classes (com/alibaba/android/arouter/routes/ARouter$$Root$$*, $$Providers$$*,
// $$Interceptors$$*) in the given class folders and jars, and writes a copy of arouter-api's
// LogisticsCenter whose loadRouterMap() calls register("<class>") for each into the output folder,
// so ARouter.init loads the routes without scanning dex files.
// usage: java -cp asm.jar ArouterRegister.java <outClassesDir> <class path (entries or path lists)>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;

public class ArouterRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes/ARouter$$";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        SortedSet<String> names = new TreeSet<>();
        byte[] center = null;
        List<String> entries = new ArrayList<>();
        for (String arg : args) entries.addAll(Arrays.asList(arg.split(File.pathSeparator)));
        for (String entry : entries) {
            Path p = Paths.get(entry);
            if (Files.isDirectory(p)) {
                Path routes = p.resolve(ROUTES.substring(0, ROUTES.lastIndexOf('/')));
                if (Files.isDirectory(routes)) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(routes)) {
                        for (Path f : ds) add(names, p.relativize(f).toString().replace(File.separatorChar, '/'));
                    }
                }
            } else if (Files.isRegularFile(p) && entry.endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(p.toFile())) {
                    for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                        ZipEntry z = e.nextElement();
                        add(names, z.getName());
                        if (z.getName().equals(CENTER + ".class")) center = zip.getInputStream(z).readAllBytes();
                    }
                }
            }
        }
        if (center == null) throw new IOException(CENTER + " not found on the given class path");
        ClassReader reader = new ClassReader(center);
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Path target = out.resolve(CENTER + ".class");
        Files.createDirectories(target.getParent());
        Files.write(target, writer.toByteArray());
        System.out.println("ARouter routes registered in LogisticsCenter.loadRouterMap: " + names);
    }

    static void add(Set<String> names, String path) {
        if (!path.startsWith(ROUTES) || !path.endsWith(".class")) return;
        String rest = path.substring(ROUTES.length(), path.length() - ".class".length());
        if (rest.startsWith("Root$$") || rest.startsWith("Providers$$") || rest.startsWith("Interceptors$$"))
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }
}
