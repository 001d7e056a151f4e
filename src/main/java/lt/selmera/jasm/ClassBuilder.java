/*
 * Assembles a Java class file in memory and defines it through itself as a ClassLoader. Methods,
 * fields and interfaces are collected first. writeImage then serializes them, and the constant
 * pool that every MethodBuilder shares is filled while the body is written. buildClass loads the
 * resulting bytes.
 */
package lt.selmera.jasm;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class ClassBuilder extends ClassLoader {
	
	public ConstantPool constantPool = new ConstantPool();

	int flags;
	String className;
	String superName;
	Vector interfaces;
	Vector methods;
	Vector fields;
	
	public String getName() {
		return className;
	}
	
	public void setSuperclassName(String className) {
		superName = className;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getFlags() {
		return flags;
	}

	public void addInterface(String name) {
		interfaces.addElement(name);
	}
	
	public void addMethod(MethodBuilder method) {
		methods.addElement(method);
	}
	
	/**
	 * A linear scan; a match needs both the name and the descriptor, so a method with the same
	 * name but another descriptor does not count.
	 */
	public boolean hasMethod(String name, String descriptor) {
		for (int i=0; i<methods.size(); i++) {
			MethodBuilder mb = (MethodBuilder) methods.elementAt(i);
			if (mb.name.equals(name) && mb.descriptor.equals(descriptor)) {
				return true;
			}
		}
		return false;
	}
	
	public void addField(FieldBuilder field) {
		fields.addElement(field);
	}

	/**
	 * Emits aload_0, invokespecial on the superclass no-argument constructor, and return; one
	 * argument slot covers this, and one stack slot holds it.
	 */
	public void addDefaultConstructor() {
		MethodBuilder method = new MethodBuilder(constantPool);
		method.setName("<init>", "()V");
		method.setFlags(1); // public
		method.code.reserveArguments(1);
		method.code.reserveStack(1);
		method.code.append(42); // aload_0
		method.code.append(183); // invokespecial
		method.code.appendInt(method.constantPool.defineMethod(superName, "<init>", "()V"));
		method.code.append(177); // return
		addMethod(method);
	}

	private void writeClassImage(DataOutputStream file) throws IOException {

		// 0x20 sets ACC_SUPER on top of the stored access flags, which are 17 by default (public 1
		// plus final 16).
		file.writeShort(flags | 0x20);
		file.writeShort(constantPool.defineClass(className));
		file.writeShort(constantPool.defineClass(superName));
		
		file.writeShort(interfaces.size());
		for (int i=0; i<interfaces.size(); i++) {
			String s = (String) interfaces.elementAt(i);
			file.writeShort(constantPool.defineClass(s));
		}

		file.writeShort(fields.size());
		for (int i=0; i<fields.size(); i++) {
			FieldBuilder field = (FieldBuilder) fields.elementAt(i);
			field.writeFieldImage(file);
		}
		
		file.writeShort(methods.size());
		for (int i=0; i<methods.size(); i++) {
			MethodBuilder method = (MethodBuilder) methods.elementAt(i);
			method.writeMethodImage(file);
		}
	
		// Class attribute count; none are written.
		file.writeShort(0);
		
	}
	
	public void writeImage(OutputStream os) throws IOException {

		// Buffer class data
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream file = new DataOutputStream(baos);
		writeClassImage(file);
		file.close();
	
		file = new DataOutputStream(os);
		
		file.writeInt(0xCAFEBABE);
		// Version 45.3, with the minor number written before the major.
		file.writeShort(3);
		file.writeShort(45);
		
		constantPool.writeTo(file);

		baos.writeTo(file);
		
		file.close();
	}

	public Class buildClass() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			writeImage(baos);
			byte[] data = baos.toByteArray();
			Class cl = defineClass(className, data, 0, data.length);
			resolveClass(cl);
			return cl;
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}

	public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Every lookup goes to the system class loader, so the names the generated class refers to
		// are resolved only among system classes.
		return findSystemClass(name); 
	}

	public ClassBuilder(String name) {
		className = name;
		superName = "java.lang.Object";
		flags = 17; // public final
		interfaces = new Vector();
		methods = new Vector();
		fields = new Vector();
		constantPool.setThisClassName(className);
	}
}
