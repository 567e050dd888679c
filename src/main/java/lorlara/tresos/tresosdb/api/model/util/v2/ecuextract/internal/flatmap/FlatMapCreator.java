/*
 * Builds the ECU extract's flat map, whose descriptors each pair a system-side instance (an
 * element plus its chain of context entities) with its ECU extract counterpart. The constructor
 * first indexes the system root's existing flat map by target and context, so that a later
 * matching instance keeps that descriptor's name and properties. addComponentPrototypeFlatMapEntry
 * starts each walk: the component prototype, the ports of its type, the data elements of each port
 * interface, nested record elements, and the internal behavior data of atomic types. Each step
 * passes extended copies of both contexts downward. The flat map is created lazily by the first
 * mapping that is actually added.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.flatmap;

import lorlara.tresos.lib2.util.TwinMap;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The {@code FlatMapCreator} class creates flat map entries that map entities of the system description to entities of
 * the ECU extract and collects them in a FlatMap placed in the ECU extract package.
 */
public class FlatMapCreator {

	/**
	 * Short name of the flat map created in getOrCreateFlatMap.
	 */
	private static final String ECU_EXTRACT_FLAT_MAP_NAME = "FlatMap";
	/**
	 * Custom attribute key, set to "true" on descriptors whose name and properties were taken from
	 * a matching system flat map descriptor.
	 */
	private static final String USER_DEFINED_FID_TAG = "AdminDataSd.EB:EcuExtractCreator0.UserDefined0";
	/**
	 * Stays null until addMapping adds its first descriptor, so getFlatMap returns null if nothing
	 * was mapped.
	 */
	private IFlatMap flatMap = null;
	/**
	 * Index of the system flat map: target entity plus context set, leading to the system
	 * descriptor. It is filled once in the constructor and then only read by addMapping.
	 */
	private TwinMap<IIdentifiable, Set<? extends IEntity>, IFlatInstanceDescriptor> entityToFlatInstanceDescriptor = new TwinMap<IIdentifiable, Set<? extends IEntity>, IFlatInstanceDescriptor>();
	private final IARPackage ecuExtractPackage;
	private final IRootSwCompositionPrototype eeRootSwCompositionPrototype;
	private final IRootSwCompositionPrototype systemRootSwCompositionPrototype;
	/**
	 * Records the ECU extract prototypes already walked, so a repeated call for the same prototype
	 * adds no duplicate entries.
	 */
	private final Set<ISwComponentPrototype> ecuExtractSWComponentPrototypeProcessed = new HashSet<ISwComponentPrototype>();
	/**
	 * Suffix counter for generated descriptor names. It advances only when no system descriptor
	 * matched, so generated names stay distinct within one creator.
	 */
	private int mapCount = 0;

	/**
	 * Rejects each null argument with IllegalArgumentException, then builds the system flat map
	 * index once; later changes to the system flat map are not seen by this creator.
	 */
	public FlatMapCreator(IRootSwCompositionPrototype systemRootSwCompositionPrototype, IARPackage newEcuExtractPackage, IRootSwCompositionPrototype newEcuExtractRootSwCompositionPrototype) {
		if (systemRootSwCompositionPrototype == null) {
			throw new IllegalArgumentException("systemRootSwCompositionPrototype may not be null");

		}
		if (newEcuExtractPackage == null) {
			throw new IllegalArgumentException("newEcuExtractPackage may not be null");
		}
		if (newEcuExtractRootSwCompositionPrototype == null) {
			throw new IllegalArgumentException("newExuExtractRootSwCompositionPrototype may not be null");
		}
		this.ecuExtractPackage = newEcuExtractPackage;
		this.eeRootSwCompositionPrototype = newEcuExtractRootSwCompositionPrototype;
		this.systemRootSwCompositionPrototype = systemRootSwCompositionPrototype;
		buildEntityToFlatInstanceDescriptorName();
	}
	
	/**
	 * Indexes every system descriptor that has an upstream reference with a recognised target.
	 * Descriptors without an upstream reference, or whose target kind getTargetOfAnyInstanceRef
	 * does not handle, are skipped.
	 */
	private void buildEntityToFlatInstanceDescriptorName() {
		if (this.systemRootSwCompositionPrototype != null) {			
			IFlatMap systemFlatMap = this.systemRootSwCompositionPrototype.getFlatMap();
			if (systemFlatMap != null) {
				for (IFlatInstanceDescriptor fid : systemFlatMap.getInstances().values()) {
					if (fid.getUpstreamReference() != null) {
						IIdentifiable identifiable = getTargetOfAnyInstanceRef(fid.getUpstreamReference());
						if (identifiable != null) {
							Set<IEntity> context = getContextOfAnyInstanceRef(fid.getUpstreamReference());
							entityToFlatInstanceDescriptor.put(identifiable, context, fid);
						}
					}
				}
			}
		}
	}

	/**
	 * Merges all context lists of the reference into one insertion-ordered set, grouped by kind
	 * (root, component, port, mode group, data prototype, composite element) rather than in the
	 * reference's own order. An entity listed twice appears once.
	 */
	private Set<IEntity> getContextOfAnyInstanceRef(IAnyInstanceRef upstreamReference) {
		Set<IEntity> context = new LinkedHashSet<IEntity>();
		context.addAll(upstreamReference.getContextElementRootSwCompositionPrototypes());
		context.addAll(upstreamReference.getContextElementSwComponentPrototypes());
		context.addAll(upstreamReference.getContextElementPortPrototypes());
		context.addAll(upstreamReference.getContextElementModeDeclarationGroupPrototypes());
		context.addAll(upstreamReference.getContextElementAutosarDataPrototypes());
		context.addAll(upstreamReference.getContextElementApplicationCompositeElementDataPrototypes());
		return context;
	}

	/**
	 * Returns the first non-null target in a fixed priority: composite element, data prototype,
	 * mode group, port, root, then component prototype. It returns null when none is set, and the
	 * caller then leaves that descriptor out of the index.
	 */
	private IIdentifiable getTargetOfAnyInstanceRef(IAnyInstanceRef upstreamReference) {
		if(upstreamReference.getTargetApplicationCompositeElementDataPrototype()!=null){
			return upstreamReference.getTargetApplicationCompositeElementDataPrototype();
		}
		if(upstreamReference.getTargetAutosarDataPrototype()!=null){
			return upstreamReference.getTargetAutosarDataPrototype();
		}
		if(upstreamReference.getTargetModeDeclarationGroupPrototype()!=null){
			return upstreamReference.getTargetModeDeclarationGroupPrototype();
		}
		if(upstreamReference.getTargetPortPrototype()!=null) {
			return upstreamReference.getTargetPortPrototype();	
		}
		if(upstreamReference.getTargetRootSwCompositionPrototype()!=null) {
			return upstreamReference.getTargetRootSwCompositionPrototype();	
		}
		if(upstreamReference.getTargetSwComponentPrototype()!=null){
			return upstreamReference.getTargetSwComponentPrototype();
		}
		return null;
	}

	public IFlatMap getFlatMap() {
		return flatMap;
	}

	/**
	 * Creates the flat map on first use and places it in the ECU extract package; later calls
	 * return the same instance.
	 */
	private IFlatMap getOrCreateFlatMap() {
		if (flatMap == null) {
			this.flatMap = TresosDBFactory.getInstance().createFlatMap(ECU_EXTRACT_FLAT_MAP_NAME);
			this.flatMap.setARPackage(ecuExtractPackage);
		}
		return flatMap;
	}

	/**
	 * Maps the port to itself, using the port objects of the ECU extract type on both sides. It
	 * then extends copies of both contexts with the port, so the caller's sets stay unchanged for
	 * the next port of the loop.
	 */
	private void addPortPrototypeFlatMapEntry(IPortPrototype port, Set<IEntity> ecuExtractContext, Set<IEntity> upstreamContext) {
		addMapping(port, upstreamContext, port, ecuExtractContext);
		
		Set<IEntity> ecuExtractPortContext = new LinkedHashSet<IEntity>(ecuExtractContext);
		ecuExtractPortContext.add(port);
		Set<IEntity> upStreamPortContext = new LinkedHashSet<IEntity>(upstreamContext);
		upStreamPortContext.add(port);

		// The interface's data elements are addressed through the port, so their contexts end with
		// it.
		addFlatMapEntriesOfPortInterface(port.getInterface(), upStreamPortContext ,ecuExtractPortContext);
	}

	/** Adds FlatMap entries for the given port interface.
	 * 
	 * @param portInterface - the port interface
	 * @param upstreamContext - a new {@link LinkedHashSet} is created from this context
	 * @param ecuExtractContext - a new {@link LinkedHashSet} is created from this context
	 */
	private void addFlatMapEntriesOfPortInterface(IPortInterface portInterface, Set<IEntity> upstreamContext, Set<IEntity> ecuExtractContext) {
		// Only sender-receiver, parameter and NV data interfaces yield data prototypes; any other
		// interface kind, including null, adds nothing.
		Collection<? extends IAutosarDataPrototype> adps = null;
		if (portInterface instanceof ISenderReceiverInterface) {
			adps = ((ISenderReceiverInterface) portInterface).getDataElements().values();
		} else if (portInterface instanceof IParameterInterface) {
			adps = ((IParameterInterface) portInterface).getParameters().values();
		} else if (portInterface instanceof INvDataInterface) {
			adps = ((INvDataInterface) portInterface).getNvDatas().values();
		}

		if (adps != null) {
			// Every element of the loop receives these same copies. The callee copies again before
			// extending, so the contexts stay identical for each element.
			Set<IEntity> upstreamDPcontext = new LinkedHashSet<IEntity>(upstreamContext);
			Set<IEntity> eeDPcontext = new LinkedHashSet<IEntity>(ecuExtractContext);
			for (IAutosarDataPrototype adp : adps) {
				addAutosarDataPrototypeFlatMapEntry(adp,upstreamDPcontext,eeDPcontext);
			}
		}
	}

	/** Adds FlatMap entries for given data prototype and all contained data prototypes if the type is an application data type.
	 * 
	 * @param dataPrototype - the data prototype to map
	 * @param upstreamContext - the upstream context; extended copies of it are created for contained elements
	 * @param ecuExtractContext - the ECU extract context; extended copies of it are created for contained elements
	 */
	private void addAutosarDataPrototypeFlatMapEntry(IAutosarDataPrototype dataPrototype, Set<IEntity> upstreamContext, Set<IEntity> ecuExtractContext) {
		// The prototype is mapped in the context it was given; only its contained elements see it
		// appended to their context.
		addMapping(dataPrototype, upstreamContext, dataPrototype, ecuExtractContext);
		IAutosarDataType dataType = dataPrototype.getType();
		// Only application data types are expanded into element entries; any other type yields
		// just this single entry.
		if (dataType instanceof IApplicationDataType) {
			Set<IEntity> upstreamDPContext = new LinkedHashSet<IEntity>(upstreamContext);
			upstreamDPContext.add(dataPrototype);
			Set<IEntity> ecuExtractDPContext = new LinkedHashSet<IEntity>(ecuExtractContext);
			ecuExtractDPContext.add(dataPrototype);
			addApplicationDataTypeElementsFlatMapEntry((IApplicationDataType) dataType, upstreamDPContext, ecuExtractDPContext);
		}
	}

	/** Adds FlatMap entries for all elements of the application data type.
	 * 
	 * @param appDt - the application data type
	 * @param upstreamContext - this context MUST contain the DataPrototype which type is the {@link IApplicationDataType}
	 * @param ecuExtractContext - this context MUST contain the DataPrototype which type is the {@link IApplicationDataType}
	 * @throws IllegalArgumentException if a record element is already part of the upstream context (cycle)
	 */
	private void addApplicationDataTypeElementsFlatMapEntry(IApplicationDataType appDt, Set<IEntity> upstreamContext, Set<IEntity> ecuExtractContext) {
		// Only record types contribute elements here; any other application data type ends the
		// recursion at this level.
		if (appDt instanceof IApplicationRecordDataType) {
			IApplicationRecordDataType record = (IApplicationRecordDataType) appDt;
			for (IApplicationRecordElement recordElement : record.getElements().values()) {
				// The element's mapping is added before the cycle check, so entries added earlier
				// in the walk remain in the flat map when the exception below is thrown.
				addMapping(recordElement, upstreamContext, recordElement, ecuExtractContext);
				// Detects a recursive record. Example: record R has element e of type R. The first
				// level adds e to the context; at the next level e is already contained, so the
				// check fails and the exception is thrown instead of recursing without end.
				if (!upstreamContext.contains(recordElement)) {
					Set<IEntity> upstreamDPContext = new LinkedHashSet<IEntity>(upstreamContext);
					upstreamDPContext.add(recordElement);
					Set<IEntity> ecuExtractDPContext = new LinkedHashSet<IEntity>(ecuExtractContext);
					ecuExtractDPContext.add(recordElement);
					addApplicationDataTypeElementsFlatMapEntry(recordElement.getType(), upstreamDPContext, ecuExtractDPContext);
				} else {
					throw new IllegalArgumentException("Cycle found in application record data type" + appDt.getShortName());
				}
			}
		}
	}

	/** Adds FlatMap entries for the component prototype, its ports and the elements of its component type.
	 * Does nothing if the ECU extract prototype was already processed.
	 * 
	 * @param upstreamPrototype - the component prototype of the system description
	 * @param upstreamContext - the component prototypes forming the upstream context
	 * @param ecuExtractPrototype - the component prototype of the ECU extract
	 * 
	 * @see #addMapping(IIdentifiable, Set, IIdentifiable,
	 * Set)
	 */
	public void addComponentPrototypeFlatMapEntry(ISwComponentPrototype upstreamPrototype, List<ISwComponentPrototype> upstreamContext, ISwComponentPrototype ecuExtractPrototype) {
		// Set.add returns false for a prototype seen before. That call then returns at once, even
		// if the upstream prototype or context differs from the first call.
		if (!this.ecuExtractSWComponentPrototypeProcessed.add(ecuExtractPrototype)) {
			return;
		}
		// The upstream context is the caller's chain in list order, with the system root appended
		// at the end.
		Set<IEntity> context = new LinkedHashSet<IEntity>(upstreamContext);
		context.add(systemRootSwCompositionPrototype);
		
		// The ECU extract context holds only the extract root, because the extract prototype is
		// addressed directly under that root.
		Set<IEntity> ecuExtractContext = new LinkedHashSet<IEntity>();
		ecuExtractContext.add(eeRootSwCompositionPrototype);
		addMapping(upstreamPrototype, context, ecuExtractPrototype, ecuExtractContext);
		// After the prototype itself is mapped, both contexts are extended with it. Ports and
		// internal data are then addressed through the prototype on each side.
		ecuExtractContext.add(ecuExtractPrototype);
		context.add(upstreamPrototype);
		// Ports come from the ECU extract prototype's type, while the internal data below comes
		// from the upstream prototype's type.
		for (IPortPrototype port : ecuExtractPrototype.getType().getPorts().values()) {
			addPortPrototypeFlatMapEntry(port, ecuExtractContext, context);
		}
		addSwcTypeFlatMapEntries(upstreamPrototype.getType(), context, ecuExtractContext);
	}

	/**
	 * Only atomic component types contribute. Each internal behavior data prototype, and each NV
	 * block RAM or ROM block, is mapped to itself in the component's contexts. Their types are not
	 * expanded into record elements, unlike port data elements.
	 */
	private void addSwcTypeFlatMapEntries(ISwComponentType componentType, Set<IEntity> upstreamContext, Set<IEntity> ecuExtractContext) {
		if(componentType instanceof IAtomicSwComponentType) {
			ISwcInternalBehavior ib = ((IAtomicSwComponentType)componentType).getInternalBehavior();
			if(ib !=null) {
				for(IVariableDataPrototype pimVdp : ib.getArTypedPerInstanceMemorys().values()) {
					addMapping(pimVdp, upstreamContext, pimVdp, ecuExtractContext);
				}
				for(IVariableDataPrototype explicitIrvVdp : ib.getExplicitInterRunnableVariables().values()) {
					addMapping(explicitIrvVdp, upstreamContext, explicitIrvVdp, ecuExtractContext);
				}
				for(IVariableDataPrototype implicitIrvVdp : ib.getImplicitInterRunnableVariables().values()) {
					addMapping(implicitIrvVdp, upstreamContext, implicitIrvVdp, ecuExtractContext);
				}
				for(IParameterDataPrototype perInstancePdp : ib.getPerInstanceParameters().values()) {
					addMapping(perInstancePdp, upstreamContext, perInstancePdp, ecuExtractContext);
				}
				for(IParameterDataPrototype sharedPdp : ib.getSharedParameters().values()) {
					addMapping(sharedPdp, upstreamContext, sharedPdp, ecuExtractContext);
				}
			}
			// The NV block check sits inside the atomic branch and runs whether or not an internal
			// behavior exists.
			if (componentType instanceof INvBlockSwComponentType) {
				INvBlockSwComponentType nvBlockSwC = (INvBlockSwComponentType) componentType;
				for (INvBlockDescriptor blockDescriptor : nvBlockSwC.getNvBlockDescriptors().values()) {
					IVariableDataPrototype ramBlock = blockDescriptor.getRamBlock();
					if (ramBlock != null) {
						addMapping(ramBlock, upstreamContext, ramBlock, ecuExtractContext);
					}
					IParameterDataPrototype romBlock = blockDescriptor.getRomBlock();
					if (romBlock != null) {
						addMapping(romBlock, upstreamContext, romBlock, ecuExtractContext);
					}
				}
			}
		}
	}

	/** Adds a mapping between the given entities to the flat map of the ECU extract. If the system flat map holds a flat
	 * instance descriptor for the upstream entity in the same context, its name, properties are reused and the new
	 * descriptor is marked as user defined.
	 * 
	 * @param upstreamEntity - the upstream entity
	 * @param upstreamEntityContext - the context of the upstream entity
	 * @param ecuExtractEntity - the ecu extract entity; nothing is added if its class differs from the upstream entity
	 * @param ecuExtractEntityContext - the context of the ecu extract entity
	 */
	private void addMapping(IIdentifiable upstreamEntity, Set<IEntity> upstreamEntityContext, IIdentifiable ecuExtractEntity, Set<IEntity> ecuExtractEntityContext) {
		// Compares exact runtime classes, so a subclass on one side also causes the mapping to be
		// skipped.
		if (upstreamEntity.getClass() != ecuExtractEntity.getClass()) {
			return;
		}
		// The lookup uses the upstream entity and its context, so a system descriptor is reused
		// only for the same instance path.
		IFlatInstanceDescriptor userSpecifiedFid = entityToFlatInstanceDescriptor.get(upstreamEntity, upstreamEntityContext);
		// Example: short name "Speed" with mapCount 3 gives "Speed_3", and mapCount becomes 4. The
		// counter advances before the kind check below, so an entity of an unsupported kind still
		// uses up a number.
		String fidName = userSpecifiedFid !=null? userSpecifiedFid.getShortName() : upstreamEntity.getShortName()+"_"+Integer.toString(mapCount++);
		
		IFlatInstanceDescriptor fid = TresosDBFactory.getInstance().createFlatInstanceDescriptor(fidName);
		IAnyInstanceRef upstreamRef = TresosDBFactory.getInstance().createAnyInstanceRef();
		IAnyInstanceRef ecuExtractRef = TresosDBFactory.getInstance().createAnyInstanceRef();
		// Reused descriptors get fresh copies of the system descriptor's properties and are tagged
		// so they can be told apart from generated ones.
		if(userSpecifiedFid !=null ) {
			copySwDefProps(userSpecifiedFid, fid);
			copyRtePluginProps(userSpecifiedFid, fid);
			markFidAsUserDefined(fid);
		}
		// The data prototype branch is tested before the composite element branch. Any other kind,
		// such as a root composition or a mode group, returns without adding anything.
		if (upstreamEntity instanceof IAutosarDataPrototype) {
			upstreamRef.setTargetAutosarDataPrototype(((IAutosarDataPrototype) upstreamEntity));
			ecuExtractRef.setTargetAutosarDataPrototype(((IAutosarDataPrototype) ecuExtractEntity));
		} else if (upstreamEntity instanceof IApplicationCompositeElementDataPrototype) {
			upstreamRef.setTargetApplicationCompositeElementDataPrototype(((IApplicationCompositeElementDataPrototype) upstreamEntity));
			ecuExtractRef.setTargetApplicationCompositeElementDataPrototype(((IApplicationCompositeElementDataPrototype) ecuExtractEntity));
		} else if (upstreamEntity instanceof IPortPrototype) {
			upstreamRef.setTargetPortPrototype(((IPortPrototype) upstreamEntity));
			ecuExtractRef.setTargetPortPrototype(((IPortPrototype) ecuExtractEntity));
		} else if (upstreamEntity instanceof ISwComponentPrototype) {
			upstreamRef.setTargetSwComponentPrototype(((ISwComponentPrototype) upstreamEntity));
			ecuExtractRef.setTargetSwComponentPrototype(((ISwComponentPrototype) ecuExtractEntity));
		} else {
			return;
		}

		// Called only once a supported kind is known, so the flat map is created only when a
		// descriptor is actually added.
		IFlatMap newFlatMap = getOrCreateFlatMap();
		setAnyInstanceRefContext(upstreamRef, upstreamEntityContext);

		setAnyInstanceRefContext(ecuExtractRef, ecuExtractEntityContext);

		// Each descriptor gets its own pair of references; the context sets passed in are only
		// read.
		fid.setUpstreamReference(upstreamRef);
		fid.setEcuExtractReference(ecuExtractRef);
		newFlatMap.addInstance(fid);
	}

	/**
	 * Builds a new props object and copies only calibration access, step size, compu method and
	 * address method, each only when the source marks it valid. If the source has no props, the
	 * destination is left unchanged.
	 */
	private void copySwDefProps(IFlatInstanceDescriptor sourceFid, IFlatInstanceDescriptor destFid) {
		ISwDataDefProps swDefProps = sourceFid.getSwDataDefProps();
		if(swDefProps!=null) {
			ISwDataDefProps newSwDefProps = TresosDBFactory.getInstance().createSwDataDefProps();
			if(swDefProps.isSwCalibrationAccessValid()) newSwDefProps.setSwCalibrationAccess(swDefProps.getSwCalibrationAccess());
			if(swDefProps.isStepSizeValid()) newSwDefProps.setStepSize(swDefProps.getStepSize());
			if(swDefProps.isCompuMethodValid()) newSwDefProps.setCompuMethod(swDefProps.getCompuMethod());
			if(swDefProps.isSwAddrMethodValid()) newSwDefProps.setSwAddrMethod(swDefProps.getSwAddrMethod());
			destFid.setSwDataDefProps(newSwDefProps);
		}
	}
	
	/**
	 * Copies only the associated plugin value, and only when it is valid. If the source has no
	 * such props, the destination is left unchanged.
	 */
	private void copyRtePluginProps(IFlatInstanceDescriptor sourceFid, IFlatInstanceDescriptor destFid) {
		IRtePluginProps rtePluginProps = sourceFid.getRtePluginProps();
		if(rtePluginProps!=null) {
			IRtePluginProps newRtePluginProps = TresosDBFactory.getInstance().createRtePluginProps();
			if(rtePluginProps.isAssociatedRtePluginValueValid()) {
				newRtePluginProps.setAssociatedRtePluginValue(rtePluginProps.getAssociatedRtePluginValue());
			}
			destFid.setRtePluginProps(newRtePluginProps);
		}
	}

	private void markFidAsUserDefined(IFlatInstanceDescriptor fid) {
		fid.setCustomAttribute(USER_DEFINED_FID_TAG, "true");
	}

	/**
	 * @param anyInstanceRef
	 *            the {@link IAnyInstanceRef} to which the context elements are added
	 * @param entityContext
	 *            a {@link Set} which contains the context of the entity; it is only read
	 */
	private void setAnyInstanceRefContext(IAnyInstanceRef anyInstanceRef, Set<? extends IEntity> entityContext) {
		// Adds the context elements in the set's iteration order. The composite element test comes
		// before the data prototype test, as in getTargetOfAnyInstanceRef. Entities of any other
		// kind are ignored.
		for (IEntity entity : entityContext) {
			if (entity instanceof IApplicationCompositeElementDataPrototype) {
				anyInstanceRef.addContextElementApplicationCompositeElementDataPrototype(((IApplicationCompositeElementDataPrototype) entity));
			} else if (entity instanceof IAutosarDataPrototype) {
				anyInstanceRef.addContextElementAutosarDataPrototype(((IAutosarDataPrototype) entity));
			} else if (entity instanceof IModeDeclarationGroupPrototype) {
				anyInstanceRef.addContextElementModeDeclarationGroupPrototype(((IModeDeclarationGroupPrototype) entity));
			} else if (entity instanceof IPortPrototype) {
				anyInstanceRef.addContextElementPortPrototype(((IPortPrototype) entity));
			} else if (entity instanceof IRootSwCompositionPrototype) {
				anyInstanceRef.addContextElementRootSwCompositionPrototype(((IRootSwCompositionPrototype) entity));
			} else if (entity instanceof ISwComponentPrototype) {
				anyInstanceRef.addContextElementSwComponentPrototype(((ISwComponentPrototype) entity));
			}
		}

	}

}
