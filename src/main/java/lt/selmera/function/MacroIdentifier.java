package lt.selmera.function;

/**
 * An identifier that simplification replaces by a node built from the call's arguments.
 */
public interface MacroIdentifier extends Identifier {

	public Node expand(Node[] args);

}
