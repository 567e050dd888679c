package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.EcuExtractCreatorUtil;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.PortInstance;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Merge both VariableAndParameterInterfaceMapping and create a new merged VariableAndParameterInterfaceMapping which
 * interconnects both provides- and requires-port
 */
final class VariableAndParameterInterfaceMappingCreator implements IPortInterfaceMappingCreator {

	/** the provides port */
	private PortInstance startPort;
	/** the required port */
	private PortInstance endPort;
	private IDataInterface dataInterfaceA;
	private IVariableAndParameterInterfaceMapping	dataInterfaceAMapping;
	private IDataInterface dataInterfaceB;
	private IVariableAndParameterInterfaceMapping dataInterfaceBMapping;
	private OperationStatus status;
	
	VariableAndParameterInterfaceMappingCreator(PortInstance startPort, PortInstance endPort, IDataInterface dataInterfaceA, IVariableAndParameterInterfaceMapping dataInterfaceAMapping, IDataInterface dataInterfaceB, IVariableAndParameterInterfaceMapping dataInterfaceBMapping,OperationStatus status){
		this.startPort = startPort;
		this.endPort = endPort;
		this.dataInterfaceA = dataInterfaceA;
		this.dataInterfaceAMapping = dataInterfaceAMapping;
		this.dataInterfaceB = dataInterfaceB;
		this.dataInterfaceBMapping = dataInterfaceBMapping;
		this.status = status;
	}
	
	@Override
	public IVariableAndParameterInterfaceMapping merge() {
		// Map A keeps only entries whose element belongs to dataInterfaceA. Map B is unfiltered,
		// and it is null exactly when dataInterfaceBMapping is null, which is why B is only read
		// in the non-null branch below.
		Map<IAutosarDataPrototype, IDataPrototypeMapping> interfaceADataPrototypeMapping = createMapOfVariableAndParameterInterfaceMapping(dataInterfaceAMapping,dataInterfaceA);
		Map<IAutosarDataPrototype, IDataPrototypeMapping> interfaceBDataPrototypeMapping = createMapOfVariableAndParameterInterfaceMapping(dataInterfaceBMapping,null);
		IDataPrototypeMapping mapping;
		IDataPrototypeMapping dataPrototypeMappingB;
		IAutosarDataPrototype sourceDataElement;
		IAutosarDataPrototype intermediateDataElement;
		IAutosarDataPrototype targetDataElement;
		// The "u" prefix makes the name start with a letter, and '-' becomes '_'. For example,
		// UUID 123e4567-e89b-12d3-a456-426614174000 gives u123e4567_e89b_12d3_a456_426614174000.
		// Each call produces a new name.
		IVariableAndParameterInterfaceMapping mergedDataInterfaceMapping = TresosDBFactory.getInstance().createVariableAndParameterInterfaceMapping("u"+UUID.randomUUID().toString().replace('-','_'));
		
		for(IAutosarDataPrototype dataPrototypeA : interfaceADataPrototypeMapping.keySet()){
			sourceDataElement = dataPrototypeA;
			mapping = interfaceADataPrototypeMapping.get(dataPrototypeA);
			// get intermediate DataElement from DataElementMapping
			if(mapping.getFirstDataPrototype() == dataPrototypeA){
				intermediateDataElement = mapping.getSecondDataPrototype();
			} else {
				intermediateDataElement = mapping.getFirstDataPrototype();
			}
			
			targetDataElement = null;
			if(intermediateDataElement != null){
				dataPrototypeMappingB = null;
				// With no B mapping, the target is found by short name among B's parameters or
				// data elements. For any other interface kind, or no name match, the target stays
				// null and no mapping is added.
				if(dataInterfaceBMapping == null){	
					// get mapped IDataElement
					if(dataInterfaceB instanceof IParameterInterface){
						targetDataElement = (IAutosarDataPrototype)((IParameterInterface)dataInterfaceB).getParameters().get(intermediateDataElement.getShortName());
					} else if(dataInterfaceB instanceof ISenderReceiverInterface){
						targetDataElement = (IAutosarDataPrototype)((ISenderReceiverInterface)dataInterfaceB).getDataElements().get(intermediateDataElement.getShortName());	
					}
				} else {
					// get mapping of variable data prototypes
					dataPrototypeMappingB = interfaceBDataPrototypeMapping.get(intermediateDataElement);
					
					if(dataPrototypeMappingB != null) {
					
						// get mapped IDataElement
						if(dataPrototypeMappingB.getFirstDataPrototype() == intermediateDataElement){
							targetDataElement = dataPrototypeMappingB.getSecondDataPrototype();
						} else {
							targetDataElement = dataPrototypeMappingB.getFirstDataPrototype();
						}
					} else {
						// no mapping available for A -> C
						continue;
					}
				}
				
				if(sourceDataElement != null && targetDataElement != null){
					// create mapping like A -> B
					IDataPrototypeMapping dataPrototypeMapping = TresosDBFactory.getInstance().createDataPrototypeMapping();
					// The default order puts the source element first. The adjustment below may
					// swap the two for sender-receiver providers.
					dataPrototypeMapping.setFirstDataPrototype(sourceDataElement);	//startPort
					dataPrototypeMapping.setSecondDataPrototype(targetDataElement); //endPort
					
					// check to which port the source data element belongs
					if(startPort.getPortPrototype() instanceof IPPortPrototype && endPort.getPortPrototype() instanceof IRPortPrototype){
						//the startPort is the provider port: the sourceDataElement belongs to the provider port,
						adjustFirstAndSecondDataProtoType(dataPrototypeMapping, startPort, sourceDataElement, targetDataElement);
						mergeChildren(mapping, dataPrototypeMappingB, dataPrototypeMapping);
					} else if(startPort.getPortPrototype() instanceof IRPortPrototype && endPort.getPortPrototype() instanceof IPPortPrototype){
						//the endPort is the provider port: the sourceDataElement belongs to the provider port,
						adjustFirstAndSecondDataProtoType(dataPrototypeMapping, endPort, sourceDataElement, targetDataElement);
						mergeChildren(mapping, dataPrototypeMappingB, dataPrototypeMapping);
					} else {
						// the reversed mapping direction for fulfilling the TresosDB restrictions
						mergeChildren(dataPrototypeMappingB, mapping, dataPrototypeMapping);
					}
					
					// Only pairs where both ends resolved reach this point. The merged mapping
					// therefore may hold fewer entries than A, or none.
					mergedDataInterfaceMapping.addDataMapping(dataPrototypeMapping);
				} 
			}
		}
				
		return mergedDataInterfaceMapping;
	}

	/**
	 * Read the {@link IDataPrototypeMapping}s from a given {@link IVariableAndParameterInterfaceMapping} 
	 * and create a map where the data elements (from first or second IDataPrototype) 
	 * are the keys and the IDataPrototypeMapping are the values.
	 * If data interface is given only the IDataPrototypeMapping are included where the given data interface is mapped on.
	 * @param portInterfaceMapping {@link IVariableAndParameterInterfaceMapping}
	 * @param dataInterface {@link IDataInterface}
	 * @return a map of {@link IAutosarDataPrototype} as key and {@link IDataPrototypeMapping} as value
	 * or <code>NULL</code> of the portInterfaceMapping was <code>NULL</code>
	 */
	private Map<IAutosarDataPrototype, IDataPrototypeMapping> createMapOfVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping portInterfaceMapping, IPortInterface dataInterface){
		// A null mapping yields null, not an empty map. Callers must not iterate the result for a
		// null argument.
		if(portInterfaceMapping == null){
			return null;
		}
		
		Map<IAutosarDataPrototype, IDataPrototypeMapping> map = new HashMap<IAutosarDataPrototype, IDataPrototypeMapping>();
		for(IDataPrototypeMapping dataPrototypeMapping : portInterfaceMapping.getDataMappings()){
			// Mappings missing either side are dropped entirely.
			if(dataPrototypeMapping.getFirstDataPrototype() != null && dataPrototypeMapping.getSecondDataPrototype() != null){
			
				// A mapping is keyed under each of its elements that passes the interface filter.
				// If two mappings share an element, the later one in getDataMappings replaces the
				// earlier one.
				if(dataInterface == null || EcuExtractCreatorUtil.getDataInterfaceOfDataElement(dataPrototypeMapping.getFirstDataPrototype()) == dataInterface){
					map.put(dataPrototypeMapping.getFirstDataPrototype(), dataPrototypeMapping);
				}
				if(dataInterface == null || EcuExtractCreatorUtil.getDataInterfaceOfDataElement(dataPrototypeMapping.getSecondDataPrototype()) == dataInterface){
					map.put(dataPrototypeMapping.getSecondDataPrototype(), dataPrototypeMapping);
				}
			}
		}
		
		return map;
	}
	

	/**
	 * set correct first and second data element in {@link IDataPrototypeMapping} depending on the reference port direction (ReferencePort -> ProvidePort).
	 * @param dataPrototypeMapping current IDataElementMapping
	 * @param providerPort the provider {@link PortInstance}
	 * @param sourceDataElement the sourceDataElement
	 * @param targetDataElement the targetDataElement
	 */
	private void adjustFirstAndSecondDataProtoType(IDataPrototypeMapping dataPrototypeMapping, PortInstance providerPort, IAutosarDataPrototype sourceDataElement, IAutosarDataPrototype targetDataElement){
		// the sourceDataElement belongs to the provider port
		if(providerPort.getInterface() instanceof ISenderReceiverInterface){
			ISenderReceiverInterface providerInterface = (ISenderReceiverInterface)providerPort.getInterface();
			// The element owned by the provider's interface becomes first. If the target does not
			// belong to it, or the provider is not sender-receiver, the order set by the caller
			// stays.
			if(EcuExtractCreatorUtil.getDataInterfaceOfDataElement(targetDataElement) == providerInterface){
				dataPrototypeMapping.setFirstDataPrototype(targetDataElement);	//endPort
				dataPrototypeMapping.setSecondDataPrototype(sourceDataElement);//startPort
			} 
		} // TODO handle other data types (not reference port)
	}
	
	/**
	 * merge TextTableMapping and SubElementMapping
	 */
	private void mergeChildren(IDataPrototypeMapping mapping,IDataPrototypeMapping dataPrototypeMappingB, IDataPrototypeMapping dataPrototypeMapping){
		// merge TextTableMapping
		TextTableMappingCreator.mergeTextTableMapping(mapping, dataPrototypeMappingB, dataPrototypeMapping,status);
		// merge SubElementMapping
		SubElementMappingFactory subElementMappingFactory = new SubElementMappingFactory(mapping, dataPrototypeMappingB, dataPrototypeMapping,status);
		// Text table mappings are merged before sub-element mappings. Both steps write into
		// dataPrototypeMapping and receive the same status.
		subElementMappingFactory.run();
	}
}
