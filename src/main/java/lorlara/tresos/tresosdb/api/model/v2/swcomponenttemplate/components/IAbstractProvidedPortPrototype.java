/*
 * Declares the provided side of a port: a set of provided communication specifications that can be
 * read, added to or removed from, plus a flag saying whether that set is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;

import java.util.Set;

public interface IAbstractProvidedPortPrototype extends IEntity, IPortPrototype {
	Set<? extends IPPortComSpec> getProvidedComSpecs();		
	void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;		
	void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;		
	boolean isProvidedComSpecOptional();		
}
