/*
 * Describes how a sender-receiver data element reaches a FIBEX system signal group. On the AUTOSAR
 * side it names the port prototype and data element, and on the FIBEX side the signal group, with
 * a set of component prototypes and a software composition that identify the connection. A
 * composite type mapping can hang below it to map parts of a complex data type onto individual
 * signals through its element mappings, and ISenderRecCompositeTypeMapping can point back to this
 * interface. Each single association has a getter, validity and optionality queries, and a setter
 * that declares TresosDBException. The component prototype set is edited with add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.util.Set;

public interface ISenderReceiverToSignalGroupMapping extends IEntity, IDataMapping {
	
	/* (TypeMapping 0..1
	 * description: only valid if method IDataMapping.getType() returns a complex type) */
	public ISenderRecCompositeTypeMapping getTypeMapping();
	public boolean isTypeMappingValid();
	public boolean isTypeMappingOptional();
	public void setTypeMapping(ISenderRecCompositeTypeMapping aSenderRecCompositeTypeMapping) throws TresosDBException;
	
	/* (SystemSignalGroup 0..1) */
	public ISystemSignalGroup getSignalGroup();
	public boolean isSignalGroupValid();
	public boolean isSignalGroupOptional();
	/**
	 * The group's member signals are not listed here, because the links to each signal come from
	 * the element mappings under the type mapping.
	 */
	public void setSignalGroup(ISystemSignalGroup aSystemSignalGroup) throws TresosDBException;
	
	/* (PortPrototype 0..1) */
	public IPortPrototype getPortPrototype();
	public boolean isPortPrototypeValid();
	public boolean isPortPrototypeOptional();
	public void setPortPrototype(IPortPrototype aPortPrototype) throws TresosDBException;
	
	/* (DataElement 0..1) */
	public IDataElementPrototype getDataElement();
	public boolean isDataElementValid();
	public boolean isDataElementOptional();
	public void setDataElement(IDataElementPrototype aDataElementPrototype) throws TresosDBException;
	
	/* (ComponentPrototypes 0..*) */
	public Set<? extends IComponentPrototype> getComponentPrototypes();
	/**
	 * The getter returns a wildcard set that accepts no adds, so use these two methods to change
	 * membership.
	 */
	public void addComponentPrototype(IComponentPrototype aAComponentPrototype) throws TresosDBException;
	public void removeComponentPrototype(IComponentPrototype aAComponentPrototype) throws TresosDBException;
	public boolean isComponentPrototypeOptional();

	/* (SoftwareComposition 0..1
	 * name: aSoftwareComposition
	 * purpose: identifier of the mapping,
	 * use case: application has several connectors between sender and several receivers each connector has a unique signal id) */
	public ISoftwareComposition getSoftwareComposition();
	public boolean isSoftwareCompositionValid();
	public boolean isSoftwareCompositionOptional();
	public void setSoftwareComposition(ISoftwareComposition aSoftwareComposition) throws TresosDBException;
	
}
