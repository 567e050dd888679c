/*
 * Copies the trigger-to-signal mappings found for each trigger of the root port's trigger
 * interface into a new system mapping on the target system. run looks up each trigger's source
 * mappings in the map given to the constructor, clones only those that are trigger-to-signal
 * mappings, and points each clone's trigger instance reference at that trigger, the root port and
 * the target system's root composition. A clone carries the source's system signal, communication
 * direction, event groups, event handlers and service instances. The system mapping is added only
 * when at least one clone was made.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;

import java.util.List;
import java.util.Map;

class TriggerSignalMappingCreator 
	extends AbstractSignalMappingCreator 
{
	/**
	 * Source mappings keyed by trigger; triggers of the interface without an entry are skipped.
	 */
	private Map<ITrigger, List<IDataMapping>> triggerToDataMappings;
	
	public TriggerSignalMappingCreator(ISystem targetSystem, IPortPrototype rootPort,
			Map<ITrigger, List<IDataMapping>> triggerToDataMappings) {
		super(targetSystem, rootPort);
		this.triggerToDataMappings = triggerToDataMappings;
	}
	
	@Override
	public void run() {
		
		// Assumes the root port has a trigger interface; any other interface type throws
		// ClassCastException here.
		final ITriggerInterface triggerInterface = (ITriggerInterface)getRootPort().getInterface();
		
		final ISystemMapping sm = createSystemMapping();
		
		for(final ITrigger trigger : triggerInterface.getTriggers().values()) {
			
			final List<IDataMapping> dataMappings = triggerToDataMappings.get(trigger);
			if (dataMappings == null) continue;
			
			ITriggerToSignalMapping targetDm = null;
			ITriggerInSystemInstanceRef instRef = null;

			for(final IDataMapping dataMapping : dataMappings) {
				
				// Mappings of any other kind in the list are skipped without error.
				if (dataMapping instanceof ITriggerToSignalMapping) {
					targetDm = cloneTriggerToSignalMapping((ITriggerToSignalMapping)dataMapping);
					instRef = targetDm.getTrigger();

					// The clone's instance reference starts empty, so the target trigger and both
					// contexts must all be set here.
					instRef.setTargetTrigger(trigger);
					instRef.setContextPort(getRootPort());
					instRef.setContextComposition(getTargetSystem().getRootSoftwareComposition());
			
						// add clonedMapping to target systemMapping
					sm.addDataMapping(targetDm);
				}
				
			}
		}
		
		// Adds the system mapping only when it holds at least one clone, so a port with no mapped
		// triggers leaves the target unchanged.
		if (sm.getDataMappings().size()>0)
			getTargetSystem().addMapping(sm);
	}

	private ITriggerToSignalMapping cloneTriggerToSignalMapping(
			ITriggerToSignalMapping triggerToSignalMapping) {
		
		final ITriggerToSignalMapping clonedTriggerToSignalMapping = 
			TresosDBFactory.getInstance().createTriggerToSignalMapping();
	
			// create and set trigger
		clonedTriggerToSignalMapping.setTrigger(TresosDBFactory.getInstance().createTriggerInSystemInstanceRef());
		
			// set systemSignal and communicationDirection
		clonedTriggerToSignalMapping.setSystemSignal(triggerToSignalMapping.getSystemSignal());
		clonedTriggerToSignalMapping.setCommunicationDirection(triggerToSignalMapping.getCommunicationDirection());

			// clone ethernet routing attributes
		copyEventGroups(triggerToSignalMapping, clonedTriggerToSignalMapping);
		copyEventHandlers(triggerToSignalMapping, clonedTriggerToSignalMapping);
		copyServiceInstances(triggerToSignalMapping, clonedTriggerToSignalMapping);
		
		return clonedTriggerToSignalMapping;
	}

	/**
	 * Adds each event group of the source to the target one by one; the source's list itself is
	 * only read.
	 */
	private void copyEventGroups(ITriggerToSignalMapping fromMapping, ITriggerToSignalMapping toMapping) {
		
		for(final IConsumedEventGroup eventGroup : fromMapping.getEventGroups()) {
			toMapping.addEventGroup(eventGroup);
		}
	}

	/**
	 * Adds each of the source's event handlers to the target in iteration order.
	 */
	private void copyEventHandlers(ITriggerToSignalMapping fromMapping, ITriggerToSignalMapping toMapping) {
		
		for(final IEventHandler eventHandler : fromMapping.getEventHandlers()) {
			toMapping.addEventHandler(eventHandler);
		}
	}

	/**
	 * Adds each of the source's service instances to the target in iteration order.
	 */
	private void copyServiceInstances(ITriggerToSignalMapping fromMapping, ITriggerToSignalMapping toMapping) {
		
		for(final IAbstractServiceInstance serviceInstance : fromMapping.getServiceInstances()) {
			toMapping.addServiceInstance(serviceInstance);
		}
	}

}
