/*
 * Combines the required and provided port sides into one port with a single shared interface. That
 * interface is read and set through the usual getter, valid getter, validity check, optional flag
 * and setter methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Set;

public interface IPRPortPrototype extends IEntity, IAbstractRequiredPortPrototype, IAbstractProvidedPortPrototype {
	IPortInterface getProvidedRequiredInterface();		
	IPortInterface getValidProvidedRequiredInterface();		
	boolean isProvidedRequiredInterfaceValid();		
	boolean isProvidedRequiredInterfaceOptional();		
	void setProvidedRequiredInterface(IPortInterface providedRequiredInterface) throws TresosDBException;		
	/**
	 * These eight methods repeat the signatures inherited from IAbstractRequiredPortPrototype and
	 * IAbstractProvidedPortPrototype. Since public is implicit in interface members, they add no
	 * new obligations for implementers.
	 */
	public Set<? extends IRPortComSpec> getRequiredComSpecs();		
	public void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;		
	public void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException;		
	public boolean isRequiredComSpecOptional();		
	/**
	 * Provided communication specs are kept apart from the required ones, and each collection is
	 * typed by its own spec interface.
	 */
	public Set<? extends IPPortComSpec> getProvidedComSpecs();		
	public void addProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;		
	public void removeProvidedComSpec(IPPortComSpec providedComSpec) throws TresosDBException;		
	public boolean isProvidedComSpecOptional();		
}
