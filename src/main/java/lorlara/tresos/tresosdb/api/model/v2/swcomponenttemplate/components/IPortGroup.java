/*
 * Groups ports of a component type. A group holds a set of outer ports, a link to a component
 * type, and a set of inner port group references into compositions.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;

import java.util.Set;

public interface IPortGroup extends IEntity, IIdentifiable {
	/**
	 * Outer ports are typed as the base IPortPrototype, so provided, required and combined ports
	 * can all be members.
	 */
	Set<? extends IPortPrototype> getOuterPorts();		
	void addOuterPort(IPortPrototype outerPort) throws TresosDBException;		
	void removeOuterPort(IPortPrototype outerPort) throws TresosDBException;		
	boolean isOuterPortOptional();		
	/**
	 * This link uses the same five-method pattern as the component type link in IPortPrototype.
	 */
	ISwComponentType getSwComponentType();		
	ISwComponentType getValidSwComponentType();		
	boolean isSwComponentTypeValid();		
	boolean isSwComponentTypeOptional();		
	void setSwComponentType(ISwComponentType swComponentType) throws TresosDBException;		
	Set<? extends IInnerPortGroupInCompositionInstanceRef> getInnerGroups();		
	void addInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException;		
	void removeInnerGroup(IInnerPortGroupInCompositionInstanceRef innerGroup) throws TresosDBException;		
	boolean isInnerGroupOptional();		
}
