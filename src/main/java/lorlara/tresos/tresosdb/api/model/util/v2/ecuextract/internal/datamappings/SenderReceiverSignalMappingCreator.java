/*
 * Copies the sender-receiver data mappings found for each data element of the root port's
 * interface into one new system mapping on the target system. run walks the interface's data
 * elements and looks up each one's source mappings in the map given to the constructor. It clones
 * every signal or signal-group mapping and points the clone's instance reference at that data
 * element, the root port and the target system's root composition. Signal-group clones get a
 * rebuilt composite type mapping, recursing through record and array elements. The new system
 * mapping is added to the target system only when at least one mapping was cloned.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.util.List;
import java.util.Map;

class SenderReceiverSignalMappingCreator 
	extends AbstractSignalMappingCreator
{
	/**
	 * Source mappings keyed by data prototype; a data element of the interface with no entry here
	 * gets no mapping.
	 */
	private Map<IAutosarDataPrototype, List<IDataMapping>> dataPrototypeToDataMappings;
	
	public SenderReceiverSignalMappingCreator(ISystem targetSystem, IPortPrototype rootPort,
			Map<IAutosarDataPrototype, List<IDataMapping>> dataPrototypeToDataMappings) {
		super(targetSystem, rootPort);
		this.dataPrototypeToDataMappings = dataPrototypeToDataMappings;
	}

	@Override
	public void run() {
		
		// The cast below assumes the root port has a sender-receiver interface; any other
		// interface type throws ClassCastException.
		final IPortInterface portInterface = getRootPort().getInterface();
		final ISenderReceiverInterface srInterface = (ISenderReceiverInterface)portInterface;
	
		// The name is built from the root port, so a port named "Speed" yields
		// "DataMappings_Speed".
		final ISystemMapping sm = TresosDBFactory.getInstance().createSystemMapping("DataMappings_" + getRootPort().getShortName());
		
		for(final IVariableDataPrototype dataPrototype : srInterface.getDataElements().values()) {
			
			// Lookup uses the map's key equality on the interface's own data element objects.
			final List<IDataMapping> dataMappings = dataPrototypeToDataMappings.get(dataPrototype);
			if (dataMappings == null) continue;
			
			IDataMapping targetDm = null;
			IVariableDataPrototypeInSystemInstanceRef instRef = null;
			
			for(final IDataMapping dataMapping : dataMappings) {
				
				if (dataMapping instanceof ISenderReceiverToSignalMapping) {
					targetDm = cloneSenderReceiverToSignalMapping((ISenderReceiverToSignalMapping)dataMapping);
					instRef = ((ISenderReceiverToSignalMapping)targetDm).getDataElement();
				} else 
				if (dataMapping instanceof ISenderReceiverToSignalGroupMapping) {
					targetDm =  cloneSenderReceiverToSignalGroupMapping((ISenderReceiverToSignalGroupMapping)dataMapping);
					instRef = ((ISenderReceiverToSignalGroupMapping)targetDm).getDataElement();
				}
				
				// The clone's instance reference was built with the source's target prototype;
				// here it is overwritten with the current data element and anchored to this root
				// port and the target's root composition.
				instRef.setTargetDataPrototype(dataPrototype);
				instRef.setContextPort(getRootPort());
				instRef.setContextComposition(getTargetSystem().getRootSoftwareComposition());
			
					// add clonedMapping to target systemMapping
				sm.addDataMapping(targetDm);
			}
		}
		
		// Skips adding the mapping when nothing was cloned, so a port with no mapped data elements
		// leaves the target system unchanged.
		if (sm.getDataMappings().size()>0)
			getTargetSystem().addMapping(sm);
	}

	/**
	 * Builds a new mapping with its own new instance reference, so setting the context port and
	 * composition in run never touches the source's reference. Signal and communication direction
	 * are taken from the source; the target prototype set here is replaced by run.
	 */
	private ISenderReceiverToSignalMapping cloneSenderReceiverToSignalMapping(
			ISenderReceiverToSignalMapping srSignalMapping) {
		
		final ISenderReceiverToSignalMapping clonedSrm =
			TresosDBFactory.getInstance().createSenderReceiverToSignalMapping();
		
		clonedSrm.setDataElement(TresosDBFactory.getInstance().createVariableDataPrototypeInSystemInstanceRef());
		clonedSrm.getDataElement().setTargetDataPrototype(srSignalMapping.getDataElement().getTargetDataPrototype());
		
		clonedSrm.setSystemSignal(srSignalMapping.getSystemSignal());
		clonedSrm.setCommunicationDirection(srSignalMapping.getCommunicationDirection());
		
		return clonedSrm;
	}
	
	/**
	 * Same as the signal clone, plus a rebuilt composite type mapping; signal group and direction
	 * are taken from the source, and the instance reference is new so run can retarget it.
	 */
	private ISenderReceiverToSignalGroupMapping cloneSenderReceiverToSignalGroupMapping(
			ISenderReceiverToSignalGroupMapping signalGroupMapping) {
	
		final ISenderReceiverToSignalGroupMapping clonedSignalGroupMapping =
			TresosDBFactory.getInstance().createSenderReceiverToSignalGroupMapping();
		
			// clone composite type mapping
		final ISenderRecCompositeTypeMapping  clonedTypeMapping = 
			cloneSenderRecCompositeTypeMapping(signalGroupMapping.getTypeMapping());
		
		// The type mapping stays unset when the source has none or when it is neither a record nor
		// an array mapping, since the clone helper then returns null.
		if (clonedTypeMapping != null) 
			clonedSignalGroupMapping.setTypeMapping(clonedTypeMapping);
		
			// set SignalGroup
		clonedSignalGroupMapping.setSignalGroup(signalGroupMapping.getSignalGroup());
		
			// create dataElement and set dataPrototype
		clonedSignalGroupMapping.setDataElement(TresosDBFactory.getInstance().createVariableDataPrototypeInSystemInstanceRef());
		clonedSignalGroupMapping.getDataElement().setTargetDataPrototype(
				signalGroupMapping.getDataElement().getTargetDataPrototype());
		
		clonedSignalGroupMapping.setCommunicationDirection(signalGroupMapping.getCommunicationDirection());
		return clonedSignalGroupMapping;
	}

	/**
	 * Dispatches on the concrete record and array implementation classes; any other implementation
	 * of the interface yields null. Together with the element clone methods this recurses until an
	 * element has no nested complex type mapping.
	 */
	private ISenderRecCompositeTypeMapping cloneSenderRecCompositeTypeMapping(
			ISenderRecCompositeTypeMapping compositeMapping) {
		
		if (compositeMapping == null) return null;
		
		if (compositeMapping instanceof SenderRecRecordTypeMapping) {
			SenderRecRecordTypeMapping recordMapping = (SenderRecRecordTypeMapping)compositeMapping;
			return cloneSenderRecRecordTypeMapping(recordMapping);
		} else
		if (compositeMapping instanceof SenderRecArrayTypeMapping) {
			SenderRecArrayTypeMapping arrayTypeMapping = (SenderRecArrayTypeMapping)compositeMapping;
			return cloneSenderRecArrayTypeMapping(arrayTypeMapping);
		}
		
		return null;
	}
	
	/**
	 * Rebuilds the array mapping element by element, adding clones in the order the source returns
	 * them; an empty source list gives an empty array mapping.
	 */
	private ISenderRecArrayTypeMapping cloneSenderRecArrayTypeMapping(
			ISenderRecArrayTypeMapping arrayTypeMapping) {
		
		final ISenderRecArrayTypeMapping clonedArrayTypeMapping = 
			TresosDBFactory.getInstance().createSenderRecArrayTypeMapping();
	
		for(final ISenderRecArrayElementMapping arrayElementMapping : arrayTypeMapping.getArrayElementMappings()) {
			clonedArrayTypeMapping.addArrayElementMapping(
					cloneSenderRecArrayElementMapping(arrayElementMapping));
		}
		
		return clonedArrayTypeMapping;
	}
	
	/**
	 * Gives the clone its own indexed array element, carrying over the index and the
	 * implementation and application array elements, and takes the system signal from the source.
	 */
	private ISenderRecArrayElementMapping cloneSenderRecArrayElementMapping(
			ISenderRecArrayElementMapping arrayElementMapping) {
		
		final ISenderRecArrayElementMapping clonedArrayElementMapping = 
			TresosDBFactory.getInstance().createSenderRecArrayElementMapping();
		
			// create the indexedArrayElement
		final IIndexedArrayElement arrayElement = arrayElementMapping.getIndexedArrayElement();
		final IIndexedArrayElement clonedArrayElement = TresosDBFactory.getInstance().createIndexedArrayElement();
		clonedArrayElement.setIndex(arrayElement.getIndex());
		clonedArrayElementMapping.setIndexedArrayElement(clonedArrayElement);
		clonedArrayElement.setImplementationArrayElement(arrayElement.getImplementationArrayElement());
		clonedArrayElement.setApplicationArrayElement(arrayElement.getApplicationArrayElement());
		
		clonedArrayElementMapping.setSystemSignal(arrayElementMapping.getSystemSignal());
		
		// A nested record or array mapping under this element is cloned recursively through the
		// composite dispatcher; without one the recursion stops here.
		if (arrayElementMapping.getComplexTypeMapping() != null) {
			clonedArrayElementMapping.setComplexTypeMapping(
				cloneSenderRecCompositeTypeMapping(arrayElementMapping.getComplexTypeMapping()));
		}
		
		return clonedArrayElementMapping;
	}

	/**
	 * Rebuilds the record mapping element by element in the source's order; an empty source list
	 * gives an empty record mapping.
	 */
	private ISenderRecRecordTypeMapping cloneSenderRecRecordTypeMapping(
			ISenderRecRecordTypeMapping recordTypeMapping) {
		
		final ISenderRecRecordTypeMapping clonedRecordMapping =
			TresosDBFactory.getInstance().createSenderRecRecordTypeMapping();
		
		for(final ISenderRecRecordElementMapping recordElementMapping : recordTypeMapping.getRecordElementMappings()) {
			clonedRecordMapping.addRecordElementMapping(
					cloneSenderRecRecordElementMapping(recordElementMapping));
		}
		
		return clonedRecordMapping;
	}
	
	/**
	 * Carries over the implementation and application record elements and the system signal onto a
	 * new element mapping.
	 */
	private ISenderRecRecordElementMapping cloneSenderRecRecordElementMapping(
			ISenderRecRecordElementMapping recordElementMapping) {
		
		final ISenderRecRecordElementMapping clonedRecordElementMapping =
			TresosDBFactory.getInstance().createSenderRecRecordElementMapping();
		
		clonedRecordElementMapping.setImplementationRecordElement(recordElementMapping.getImplementationRecordElement());
		clonedRecordElementMapping.setApplicationRecordElement(recordElementMapping.getApplicationRecordElement());
		
		clonedRecordElementMapping.setSystemSignal(recordElementMapping.getSystemSignal());
		
		// Nested composite mappings are cloned recursively, so records inside records or arrays
		// are copied to any depth.
		if (recordElementMapping.getComplexTypeMapping() != null) {
			clonedRecordElementMapping.setComplexTypeMapping(
				cloneSenderRecCompositeTypeMapping(recordElementMapping.getComplexTypeMapping()));
		}
		
		return clonedRecordElementMapping;
	}	

}
