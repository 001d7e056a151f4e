/*
 * Layers a set of identifiers over an outer environment: a name found locally shadows the outer
 * one, and any other name is looked up in the outer environment.
 */
package lt.selmera.function;

import java.util.Hashtable;

public class LocalEnvironment implements Environment {

	private Hashtable localIds = new Hashtable();
	private Environment env;

	public Identifier identifierWithName(String name) {
		Identifier id = (Identifier) localIds.get(name);
		return (id == null) ? env.identifierWithName(name) : id;
	}

	public LocalEnvironment(Environment env, Identifier[] localIds) {
		// Later entries with a repeated name replace earlier ones.
		for (int i=0; i < localIds.length; i++) {
			this.localIds.put(localIds[i].name(), localIds[i]);
		}
		this.env = env;
	}

}
