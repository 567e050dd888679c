/*
 * Declares the required side of a port: a set of required communication specifications that can be
 * read, added to or removed from, plus a flag saying whether that set is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;

import java.util.Set;

public interface IAbstractRequiredPortPrototype extends IEntity, IPortPrototype {
	Set<? extends IRPortComSpec> getRequiredComSpecs();		
	void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;		
	void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;		
	boolean isRequiredComSpecOptional();		
}
