package lt.selmera.function;

public interface Environment {

	/**
	 * Returns null for an unknown name.
	 */
	public Identifier identifierWithName(String name);

}
