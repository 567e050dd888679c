/*
 * Describes how a sender-receiver data element maps onto a single FIBEX system signal, unlike the
 * signal-group variant, which nests a composite type mapping. It ties together the port prototype
 * and data element on the AUTOSAR side, the system signal on the FIBEX side, and the component
 * prototypes and software composition that tell connectors apart. Every single-valued link has a
 * getter, validity and optionality queries, and a setter that can throw TresosDBException. The
 * component prototype set changes through add and remove, since its wildcard getter accepts no
 * adds.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.util.Set;

public interface ISenderReceiverToSignalMapping extends IEntity, IDataMapping {
	
	/* (SystemSignal 0..1 
	 * => DataElement must have a simple type,
	 * => ComponentPrototypes and method IDataMapping.getFibex() is valid)*/
	public ISystemSignal getSignal();
	public boolean isSignalValid();
	public boolean isSignalOptional();
	/**
	 * This interface has no type mapping, so structured data needs
	 * ISenderReceiverToSignalGroupMapping, whose type mapping can reach several signals.
	 */
	public void setSignal(ISystemSignal aSystemSignal) throws TresosDBException;
	
	/* (DataElement 0..1) */
	public IDataElementPrototype getDataElement();
	public boolean isDataElementValid();
	public boolean isDataElementOptional();
	public void setDataElement(IDataElementPrototype aDataElementPrototype) throws TresosDBException;
	
	/* (PortPrototype 0..1) */
	public IPortPrototype getPortPrototype();
	public boolean isPortPrototypeValid();
	public boolean isPortPrototypeOptional();
	public void setPortPrototype(IPortPrototype aPortPrototype) throws TresosDBException;
	
	/* (SoftwareComposition 0..1
	 * name: aSoftwareComposition
	 * purpose: identifier of the mapping,
	 * use case: application has several connectors between sender and several receivers each connector has a unique signal id) */
	public ISoftwareComposition getSoftwareComposition();
	public boolean isSoftwareCompositionValid();
	public boolean isSoftwareCompositionOptional();
	public void setSoftwareComposition(ISoftwareComposition aSoftwareComposition) throws TresosDBException;
	
	/* (ComponentPrototypes 0..*) */
	public Set<? extends IComponentPrototype> getComponentPrototypes();
	public void addComponentPrototype(IComponentPrototype aAComponentPrototype) throws TresosDBException;
	public void removeComponentPrototype(IComponentPrototype aAComponentPrototype) throws TresosDBException;
	public boolean isComponentPrototypeOptional();

}
