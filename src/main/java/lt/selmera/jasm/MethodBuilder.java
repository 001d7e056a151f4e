/*
 * Describes one method of a generated class; by default it is a public final method named execute
 * with descriptor ()V. Its image is written as access flags, name, descriptor and a single Code
 * attribute taken from its CodeArray.
 */
package lt.selmera.jasm;

import java.io.DataOutputStream;
import java.io.IOException;

public class MethodBuilder {

	public ConstantPool constantPool;
	public CodeArray code;
	
	int flags;
	String name;
	String descriptor;
	
	public void setName(String name, String descriptor) {
		this.name = name;
		this.descriptor = descriptor;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescriptor() {
		return descriptor;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	public int getFlags() {
		return flags;
	}
	
	/**
	 * The name, the descriptor and the Code attribute name are added to the shared pool here,
	 * during writing, not when they are set.
	 */
	public void writeMethodImage(DataOutputStream file) throws IOException {
		file.writeShort(flags);
		file.writeShort(constantPool.defineUTF8(name));
		file.writeShort(constantPool.defineUTF8(descriptor));
		file.writeShort(1);
		file.writeShort(constantPool.defineUTF8("Code"));
		code.writeTo(file);		
	}
	
	public MethodBuilder(ConstantPool constantPool) {
		this.constantPool = constantPool;
		code = new CodeArray();
		name = "execute";
		descriptor = "()V";
		flags = 17; // public final
	}
}
