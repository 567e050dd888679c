package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Lists;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.Connector;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.ConnectorPath;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.DataMappingCache;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.PortInstance;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.connection.SystemSignalCache;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.datamappings.DataMappingFactory;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.flatmap.FlatMapCreator;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.mappingconstraints.MappingConstraintsCreator;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier48_24;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EcuExtractCreator {

   public static final String                    DEFAULT_PACKAGE                      = "EB";

   public static final String                    DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME = "DefaultTopLevelCompositionType";

   public static final String                    DEFAULT_SYSTEM_NAME                  = "DefaultSystem";

   public static final String                    DEFAULT_SYSTEM_VERSION               = "1.0.0";

   public static final String                    DEFAULT_SYSTEM_MAPPING               = "DefaultSystemMapping";

   public static final String                    DEFAULT_ROOT_COMPOSITION_PROTOTYPE   = "DefaultRootCompositionPrototype";

   public static final String                    ECU_EXTRACT_PACKAGE_NAME             = "EcuExtract";

   public static final String                    CATEGORY_ECU_EXTRACT                 = "ECU_EXTRACT";

   public static final String                    ECU_EXTRACT_SYSTEM_VERSION           = "1.0.0";

   public static final String                    ECU_EXTRACT_SYSTEM_MAPPING           = "DummyEcuExtractSysMapping";

   public static final String                    ROOT_SW_COMP_NAME                    = "TopLevelComposition";

   public static final String                    PORT_INTERFACE_MAPPING_SET_NAME      = "PortInterfaceMappingSet";

   public static final String                    ROOT_SW_COMP_PROTOTYPE_NAME          = "TopLevelCompositionPrototype";

   public static final String                    ROOT_ASSEMBLY_SW_CONNECTOR_NAME_PREFIX = "AssemblyConnector";

   public static final String                    ROOT_DELEGATION_SW_CONNECTOR_NAME_PREFIX = "DelegationConnector";

   /**
    * Suffix counter for connector names; it is shared by assembly and delegation prefixes and
    * never reset.
    */
   private int                                   uniqueAssemblyConnectorIdAppendix    = 0;

   private Set<String>                           rootSwConnectorNames                 = new HashSet<String>();

   private int                                   uniquePortPrototypeIdAppendix        = 0;

   private Set<String>                           rootSwPortPrototypeNames             = new HashSet<String>();

   private IARPackage                            existingEcuExtractPackage            = null;

   private IARPackage                            newEcuExtractPackage                 = null;

   // new EcuExtract system to add system mapping and topology
   // later
   private ISystem                               ecuExtractSystem                     = null;

   private ICompositionSwComponentType           newEcuExtractRootSwCompositionType   = null;

   private IRootSwCompositionPrototype            newEcuExtractRootSwCompositionPrototype = null;

   private String                                m_ecuId                              = "";

   private ISystem                               m_system                             = null;
   
   private IEcuInstance                          m_ecuInstance                        = null;
   
   private ICompositionSwComponentType           m_topLevelComposition                = null;
   
   /**
    * Key: a leaf prototype together with its context, top level first. Value: its root prototype
    * in the new root composition. Insertion order fixes the order in which connectors are
    * processed.
    */
   private Map<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> m_swComponentPrototypeMapping = new LinkedHashMap<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype>();

   // Map: component connection -> set of port connections
   private Map<Connection, Set<Connection>>      m_connectedPortsInRootSwComposition   = new HashMap<Connection, Set<Connection>>();

   /**
    * Root parameter prototypes keyed by the parameter type's AS path.
    */
   private Map<String, ISwComponentPrototype>    m_rootParameterSwComponentTypes      = new LinkedHashMap<String, ISwComponentPrototype>();

   private Map<String, ISwComponentPrototype>    m_rootServiceProxySwComponentTypes   = new LinkedHashMap<String, ISwComponentPrototype>();
 
   /**
    * Cache for multiple connection of the same SWC with the same associated SR Composite Mapping
    */
   private Map<ISenderRecCompositeTypeMapping, ISenderRecCompositeTypeMapping>  m_SenderRecCompositeTypeMappingCache   = new LinkedHashMap<ISenderRecCompositeTypeMapping, ISenderRecCompositeTypeMapping>();
   
   // map: component prototype -> shortname with context
   private Map<ISwComponentPrototype, String>            m_swComponentPrototypesToAdd          = new LinkedHashMap<ISwComponentPrototype, String>();

   private final IAUTOSAR                        m_tdbAutosar;
   
   private final OperationStatus				 m_status;
   
   private FlatMapCreator                        m_ecuExtractFlatMap                  = null;
   
   private MappingConstraintsCreator 			 m_mappingConstraintsCreator		  = null;

   private boolean automaticallyDelegateUnconnectedPorts;

   private DataMappingCache dataMappingCache;

   /**
    * OUT: a delegation to the extract boundary was created. IN: the link was handled inside the
    * extract or skipped. NONE: the path could not be followed.
    */
   private enum UnrollingResult {OUT, IN, NONE};

   public EcuExtractCreator(IAUTOSAR autosar, OperationStatus status) {
      m_tdbAutosar = autosar;
      m_status = status;
   }

   /**
    * No EcuExtract data will be generated, i.e. an existing "EcuExtract" AR package
    * is removed.
    */
   public void updateNoEcuExtract() {
      // The package is looked up by short name; only an existing one is removed, inside its own
      // transaction.
      existingEcuExtractPackage = m_tdbAutosar.getArPackages().get(ECU_EXTRACT_PACKAGE_NAME);
      if(existingEcuExtractPackage != null) {
      	m_tdbAutosar.dbGetTresosDB().beginTransaction();
      	try {
      		m_tdbAutosar.removeArPackage(existingEcuExtractPackage);
      	} finally {
      		m_tdbAutosar.dbGetTresosDB().commitTransaction();
      	}
      }
   }

   /**
    * EcuExtract is created based on a top-level composition. 
    * 
    * @param topLevelCompositionRef: Pathpointer to the top level composition. The composition must be
    * already available in the AUTOSAR database. 
    * 
    * @param ecuId: Name of the EcuExtract system. 
    */
   public void updateEcuExtractByTopLevelComposition(String topLevelCompositionRef, String ecuId) {
      if(topLevelCompositionRef == null || "".equals(topLevelCompositionRef)) {
         throw new IllegalArgumentException("Missing or empty topLevelCompositionRef");
      }
      if(ecuId == null || "".equals(ecuId)) {
         throw new IllegalArgumentException("Missing parameter ecuId");
      }
      // The ecuId is mangled before use as the system name.
      ecuId = EcuExtractCreatorUtil.mangleName(ecuId);
      topLevelCompositionRef = PathPointer.getWithoutType(topLevelCompositionRef);
      m_topLevelComposition = DataModelAccess.getEntityByASPath(
      		m_tdbAutosar, ICompositionSwComponentType.class, topLevelCompositionRef
      );
      if(m_topLevelComposition == null) {
         m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH(
         		"COMPOSITION-TYPE", topLevelCompositionRef
         ));
         return;
      }
      
      m_system = getOrCreateDefaultSystem();
      // The default system's root prototype is pointed at the given composition, replacing any
      // earlier one.
      m_system.getRootSoftwareComposition().setSoftwareComposition(m_topLevelComposition);
      m_ecuId = ecuId;
      
      automaticallyDelegateUnconnectedPorts = true; //TODO: make this configurable by method parameter
      
      updateEcuExtract();
   }

   /**
    * EcuExtract is created based on the Topology of an existing system.
    * 
    * @param systemRef: Pathpointer to the topology used for extraction. The topology must be
    * already available in the AUTOSAR database. 
    * 
    * @param ecuId: Name of the EcuExtract system. 
    */
   public void updateEcuExtractBySystem(String systemRef, String ecuInstanceRef, String ecuId) {
	   updateEcuExtractBySystem(systemRef, ecuInstanceRef, ecuId, true);
   }
   
   /**
    * EcuExtract is created based on the Topology of an existing system.
    * 
    * @param systemRef: Pathpointer to the topology used for extraction. The topology must be
    * already available in the AUTOSAR database. 
    * 
    * @param ecuId: Name of the EcuExtract system. 
    * @param autoDelegateUnconnectedPorts whether unconnected ports with an attached data mapping
    * are delegated to the top-level composition
    */
   public void updateEcuExtractBySystem(String systemRef, String ecuInstanceRef, String ecuId, boolean autoDelegateUnconnectedPorts) {
      if(systemRef == null || "".equals(systemRef)) {
         throw new IllegalArgumentException("Missing parameter systemRef");
      }
      if(ecuInstanceRef == null || "".equals(ecuInstanceRef)) {
          throw new IllegalArgumentException("Missing parameter ecuInstanceRef");
       }
      if(ecuId == null || "".equals(ecuId)) {
         throw new IllegalArgumentException("Missing parameter ecuId");
      }
      ecuId = EcuExtractCreatorUtil.mangleName(ecuId);
      systemRef = PathPointer.getWithoutType(systemRef);
      m_system = DataModelAccess.getEntityByASPath(
      		m_tdbAutosar, ISystem.class, systemRef
      );
      if(m_system == null) {
         m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH(
         		"SYSTEM", systemRef
         ));
         return;
      }
      ecuInstanceRef = PathPointer.getWithoutType(ecuInstanceRef);
      m_ecuInstance = DataModelAccess.getEntityByASPath(
      		m_tdbAutosar, IEcuInstance.class, ecuInstanceRef
      );
      
      // This flag is set before the ECU instance check, so it is already changed even when the
      // method returns early.
      automaticallyDelegateUnconnectedPorts = autoDelegateUnconnectedPorts;
      
      if(m_ecuInstance == null) {
          m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH(
          		"ECU-INSTANCE", ecuInstanceRef
          ));
          return;
       }

      // If the system has no root composition, m_topLevelComposition keeps its current value; a
      // null there is reported in updateEcuExtract.
      if(m_system.getRootSoftwareComposition() != null && 
    		  m_system.getRootSoftwareComposition().getSoftwareComposition() != null) {
    	  m_topLevelComposition = m_system.getRootSoftwareComposition().getSoftwareComposition();
      }
      m_ecuId = ecuId;
      updateEcuExtract();
   }
   
   /**
    * Creates the EcuExtract system for ECU based on the top level composition.
    */
   private void updateEcuExtract() {
   		// Every return inside the try, including the early ones after the verify and the top-level
   		// check, still ends in commitTransaction through the finally block.
   		m_tdbAutosar.dbGetTresosDB().beginTransaction();
   		try {
		    // clear data structures 
		    m_connectedPortsInRootSwComposition.clear();
		    m_rootParameterSwComponentTypes.clear();
		    m_rootServiceProxySwComponentTypes.clear();
		    rootSwConnectorNames.clear();
		    rootSwPortPrototypeNames.clear();
		    m_swComponentPrototypeMapping.clear();
		    m_SenderRecCompositeTypeMappingCache.clear();
		    m_swComponentPrototypesToAdd.clear();
		    
		    existingEcuExtractPackage = DataModelAccess.getEntityByASPath(
		    		m_tdbAutosar, IARPackage.class,
		    		"/" + ECU_EXTRACT_PACKAGE_NAME
		    );
		    APIOperationStatus verifyStatus = APIOperationStatus.getOkStatus();
		    // The verifier runs over the whole model, including the existing package; any finding
		    // stops the run before anything is renamed or created.
		    m_tdbAutosar.verify(AutosarVerifier48_24.INSTANCE, true, verifyStatus);
		    if(!verifyStatus.isOk()) {
		       m_status.addStatus(verifyStatus);
		       return;
		    }
		    if(m_topLevelComposition == null) {
		       m_status.addStatus(TresosDBOperationStatus.CANNOT_CREAT_ECU_EXTRACT_MISSING_TLC());
		       return;
		    }
		    if(existingEcuExtractPackage != null) {
		       // Once the checks above have passed, the old package is renamed and kept until the
		       // new content is built, so "EcuExtract" is free for the new package.
		       // getExistingRootSwComposition still reads from it through this field.
		       existingEcuExtractPackage.setShortName(existingEcuExtractPackage.getShortName() + "_old");
		    }
		
		    // create the target package to store the EcuExtract system
		    newEcuExtractPackage = TresosDBFactory.getInstance().createARPackage(ECU_EXTRACT_PACKAGE_NAME);
		
		    // create the system, categorize it
		    ecuExtractSystem = createNewEcuExtractSystem();
		    ecuExtractSystem.setCategory(CATEGORY_ECU_EXTRACT);
		
		    // set ecu instance reference
		    if(m_ecuInstance != null) {
		       ecuExtractSystem.addEcuInstance(m_ecuInstance);
		    }
		
		    // create the root sw composition
		    updateRootSwComposition();
		    // An incomplete root composition (e.g. after a detected cycle) keeps the old package.
		    if(newEcuExtractRootSwCompositionPrototype.getSoftwareComposition() == null) {
		       if(existingEcuExtractPackage != null) {
		          existingEcuExtractPackage.setShortName(ECU_EXTRACT_PACKAGE_NAME);
		       }
		       return;
		    }
		
		    // add component prototype flat map
		    addComponentPrototypeFlatMapEntries();
		
		    // update clientid definition sets referenced by the ecu extract
		    updateClientIdDefSet();
		
		    // check whether system mapping already exist for EcuExtract!
		    if(ecuExtractSystem.getMappings().isEmpty()) {
		       ecuExtractSystem.addMapping(TresosDBFactory.getInstance().createSystemMapping(ECU_EXTRACT_SYSTEM_MAPPING));
		    }
		
		    // remove old ecuextract with same name
		    if(existingEcuExtractPackage != null) {
		       // The old package is removed only after the new content has been built, and it goes
		       // in the same transaction that adds the new one.
		       m_tdbAutosar.removeArPackage(existingEcuExtractPackage);
		    }
		    
		    // The flat map is attached only if the FlatMapCreator produced one.
		    if(m_ecuExtractFlatMap.getFlatMap() != null) {
		    	newEcuExtractRootSwCompositionPrototype.setFlatMap(m_ecuExtractFlatMap.getFlatMap());
		    }
		    
		    // add the mapping constraints
			if(m_ecuInstance != null && m_mappingConstraintsCreator != null) {
			   addComponentConstraintsMap();
			}
		
		    // if everything is completed, add the new EcuExtract package
		    m_tdbAutosar.addArPackage(newEcuExtractPackage);
   		} finally {
   			m_tdbAutosar.dbGetTresosDB().commitTransaction();
   		}
   }
   
   /**
    * (Re-)creates the root sw composition of the new EcuExtract system and updates
    * the corresponding root sw composition prototypes. 
    * 
    */
   private void updateRootSwComposition() {
	   // This must be read before the new root composition exists, and it comes from the renamed
	   // old package, not the new one.
	   ICompositionSwComponentType existingEcuExtractRootSwComposition = getExistingRootSwComposition();
      // create the target root sw composition (old one will be overwritten)
      newEcuExtractRootSwCompositionType = createNewEcuExtractRootSwComposition();
      
      // copy data type mapping sets
      for(IDataTypeMappingSet dataTypeMappingSet : m_topLevelComposition.getDataTypeMappings()) {
         newEcuExtractRootSwCompositionType.addDataTypeMapping(dataTypeMappingSet);
      }
      
      // create root sw composition prototype
      newEcuExtractRootSwCompositionPrototype = TresosDBFactory.getInstance().createRootSwCompositionPrototype(ROOT_SW_COMP_PROTOTYPE_NAME);
      ecuExtractSystem.setRootSoftwareComposition(newEcuExtractRootSwCompositionPrototype);
      
      // prepare access to signals of CAN frames
      SystemSignalCache cache = new SystemSignalCache(m_system, m_ecuInstance);
      cache.initialize();
      
      // prepare access to data mappings for sender-receiver ports
      dataMappingCache = new DataMappingCache(m_system);
      dataMappingCache.initialize();
    
      m_mappingConstraintsCreator = new MappingConstraintsCreator(ecuExtractSystem, m_ecuInstance, m_system, m_status, m_swComponentPrototypeMapping);

      // create flat map structure
      m_ecuExtractFlatMap = new FlatMapCreator(m_system.getRootSoftwareComposition(), newEcuExtractPackage, newEcuExtractRootSwCompositionPrototype);
      
      // create a set of all component prototypes mapped to the current ECU 
      final Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> mappedSwComponentPrototypes = getMappedComponentPrototypes();
      
      // getMappedComponentPrototypes reports cycles through m_status; stop before traversing a
      // cyclic hierarchy.
      if(!m_status.isOk()) {
         return;
      }
      
      // go through all components and traverse their components recursively
      for(ISwComponentPrototype subComponentPrototype : m_topLevelComposition.getComponents().values()) {
         traverseComponentPrototype(subComponentPrototype,
        		 						new LinkedList<ISwComponentPrototype>(),
        		 						mappedSwComponentPrototypes);
      }
      // traverseComponentPrototype also reports cycles; connectors are not followed if one was
      // found.
      if(!m_status.isOk()) {
         return;
      }
      
      // take connectors into account
      for(Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> mappingEntry : m_swComponentPrototypeMapping.entrySet()) {
         ISwComponentPrototype componentPrototype = mappingEntry.getKey().getFirst();
         LinkedList<ISwComponentPrototype> context = mappingEntry.getKey().getLast();
         Map<String, ? extends IPortPrototype> ports = componentPrototype.getType().getPorts();
         
         // remember all port prototypes that are connected
         // To be connected means to be an endpoin in an AssemblySwConnector 
         // or a DelegationSwConnector.
         // 
         // If a port prototype is connected, it is removed from this
         // set. All ports still present hereafter with an attached data mapping
         // will be automatically connected to delegation
         // ports in the top-level composition.
         LinkedHashSet<PortInstance> portsDelegatedSet = new LinkedHashSet<PortInstance>();
         for(IPortPrototype port : ports.values()) {
            portsDelegatedSet.add(new PortInstance(componentPrototype, context, port));
         }

         // Parameter prototypes are connected only from the requiring side, through
         // createRootParameterAssemblyConnector. Their own connectors are never walked and they
         // are never auto-delegated; the set built above is dropped.
         if(componentPrototype.getType() instanceof IParameterSwComponentType) {
            continue;
         }
         
         ISwComponentPrototype rootComponentPrototype = mappingEntry.getValue();
         ICompositionSwComponentType surroundingComposition = getSwComponentType(context);
         for(ISwConnector curConn : surroundingComposition.getConnectors().values()) {
            if(curConn instanceof IAssemblySwConnector) {
               IAssemblySwConnector assemblyConn = (IAssemblySwConnector) curConn;
               IPPortInCompositionInstanceRef provider = assemblyConn.getProvider();
               IRPortInCompositionInstanceRef requester = assemblyConn.getRequester();
               
               ISwComponentPrototype providerCtxtComponent = provider.getContextComponent();
               ISwComponentPrototype requesterCtxtComponent = requester.getContextComponent();
               
               // If one connector has the same prototype as both provider and requester context,
               // only this provider branch runs. The requester side of that connector is not
               // unrolled here.
               if(providerCtxtComponent == componentPrototype) {
                  PortInstance portInstance = new PortInstance(componentPrototype, context, provider.getTargetPPort());
                  UnrollingResult result = unrollAssemblyConnector(
                        rootComponentPrototype,
                        requester,
                        new ConnectorPath(portInstance, ConnectorPath.DIRECTION.OUT, m_system, m_ecuInstance, cache), 
                        surroundingComposition,
                        assemblyConn.getMapping(),
                        context
                  );
                  // Only OUT takes the port out of the auto-delegation candidates. After IN or
                  // NONE the port can still get a generated outer port, if a data mapping is
                  // attached.
                  if(result == UnrollingResult.OUT) {
                     portsDelegatedSet.remove(portInstance);
                  }
               } else if(requesterCtxtComponent == componentPrototype) {
                  PortInstance portInstance = new PortInstance(componentPrototype, context, requester.getTargetRPort());
                  UnrollingResult result = unrollAssemblyConnector(
                        rootComponentPrototype,
                        provider,
                        new ConnectorPath(portInstance, ConnectorPath.DIRECTION.IN, m_system, m_ecuInstance, cache), 
                        surroundingComposition,
                        assemblyConn.getMapping(),
                        context
                  );
                  if(result == UnrollingResult.OUT) {
                     portsDelegatedSet.remove(portInstance);
                  }
               }
            } else if(curConn instanceof IDelegationSwConnector) {
               IDelegationSwConnector curDelegationConn = (IDelegationSwConnector) curConn;
               if(curDelegationConn.getInnerPort() == null) {
                  continue;
               }
               ISwComponentPrototype innerComponentPrototype;
               IPortPrototype innerPortPrototype;
               if(curDelegationConn.getInnerPort() instanceof IRPortInCompositionInstanceRef) {
                  IRPortInCompositionInstanceRef portInstRef = (IRPortInCompositionInstanceRef) curDelegationConn.getInnerPort();
                  innerComponentPrototype = portInstRef.getContextComponent();
                  innerPortPrototype = portInstRef.getTargetRPort();
               } else {
                  IPPortInCompositionInstanceRef portInstRef = (IPPortInCompositionInstanceRef) curDelegationConn.getInnerPort();
                  innerComponentPrototype = portInstRef.getContextComponent();
                  innerPortPrototype = portInstRef.getTargetPPort();
               }
               if(innerComponentPrototype == null || innerPortPrototype == null) {
                  continue;
               }
               if(innerComponentPrototype == componentPrototype) {
                  PortInstance portInstance = new PortInstance(componentPrototype, context, innerPortPrototype);
                  UnrollingResult result = unrollDelegationConnectorInnerToOuter(rootComponentPrototype, new ConnectorPath(portInstance, ConnectorPath.DIRECTION.AUTO, m_system, m_ecuInstance, cache), curDelegationConn.getOuterPort(), surroundingComposition, curDelegationConn.getMapping());
                  if(result == UnrollingResult.OUT) {
                     portsDelegatedSet.remove(portInstance);
                  }
               }
            }
         } // loop connections in composition
         
         if(automaticallyDelegateUnconnectedPorts) {
            for(PortInstance portInstance : portsDelegatedSet) {
               if(dataMappingCache.isDataMappingAttached(portInstance)) {
                  // If a data mapping is attached to the port, we automatically generate a 
            	  // delegation connector to the top-level composition
           	   				IPortPrototype portPrototype = portInstance.getPortPrototype();
		                  // new port for new delegation
		                  IPortPrototype newOuterPort = createOuterPortPrototypeFor(portPrototype);
		                  if(newOuterPort == null)
		                	  continue;
		                  newOuterPort.setInterface(portPrototype.getInterface());
		                  // The new outer port sits one level up. The last context entry becomes
		                  // its component and the rest its context. Context [A, B] gives component
		                  // B in context [A]; an empty context gives a null component, which is
		                  // the top-level composition.
		                  LinkedList<ISwComponentPrototype> components = new LinkedList<ISwComponentPrototype>(context);
		                  ISwComponentPrototype component = null;
		                  if(!components.isEmpty())
		                	  component = components.removeLast();
		                  PortInstance newOuterPortInstance = new PortInstance(component, components, newOuterPort);
		                  // The data mapping moves to the new outer port instance before
		                  // unrolling, so the delegation built from that port finds the mapping
		                  // there.
		                  dataMappingCache.transferDataMapping(portInstance, newOuterPortInstance);
		                  unrollDelegationConnectorInnerToOuter(
		                        rootComponentPrototype, 
		                        new ConnectorPath(portInstance, ConnectorPath.DIRECTION.AUTO, m_system, m_ecuInstance, cache),
		                        newOuterPort,
		                        surroundingComposition,
		                        null  // no port interface mapping for a newly created port
		                  );
               }
            }
         }
      } // loop component prototypes in map

      // make short names unique
      makeSwComponentPrototypeNamesUnique();
      
      // copy all prototypes to new root sw composition
      for(ISwComponentPrototype swComponentPrototype : m_swComponentPrototypesToAdd.keySet()) {
         newEcuExtractRootSwCompositionType.addComponent(swComponentPrototype);
      }

      // remove previous composition
      if(existingEcuExtractRootSwComposition != null && existingEcuExtractRootSwComposition.getARPackage() != null) {
         // The old root composition is removed from its own package, which is the "_old" one when
         // it exists.
         existingEcuExtractRootSwComposition.getARPackage().removeSwComponentType(existingEcuExtractRootSwComposition);
      }

      newEcuExtractRootSwCompositionPrototype.setSoftwareComposition(newEcuExtractRootSwCompositionType);
   }

   private IPortPrototype createOuterPortPrototypeFor(IPortPrototype portPrototype) {
	   IPortPrototype newOuterPort = null;
	   if(portPrototype instanceof IPPortPrototype)
	       newOuterPort = TresosDBFactory.getInstance().createPPortPrototype(portPrototype.getShortName());
	   else if(portPrototype instanceof IRPortPrototype)
		   newOuterPort = TresosDBFactory.getInstance().createRPortPrototype(portPrototype.getShortName());
	   else if(portPrototype instanceof IPRPortPrototype) {
		   // A PR port keeps its PR kind outside only for sender-receiver or NV-data interfaces;
		   // all other PR ports get an outer P port. For other port kinds the result is null and
		   // callers skip it.
		   if(isAllowedOuterPRPortPrototype(portPrototype)) {
			   newOuterPort = TresosDBFactory.getInstance().createPRPortPrototype(portPrototype.getShortName());
		   } else {
			   // PR ports with other interfaces are delegated as P ports
			   newOuterPort = TresosDBFactory.getInstance().createPPortPrototype(portPrototype.getShortName());
		   }
	   }
	   return newOuterPort;
   }


private void addComponentConstraintsMap() {
	// Generate constraint map
	m_mappingConstraintsCreator.addConstraintsMappingInEcuExtract();
   }

   private void addComponentPrototypeFlatMapEntries() {
      // loop all EcuExtract component prototypes
      
      for(Map.Entry<Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>, ISwComponentPrototype> mappingEntry : m_swComponentPrototypeMapping.entrySet()) {
         ISwComponentPrototype componentPrototype = mappingEntry.getKey().getFirst();
         List<ISwComponentPrototype> context = mappingEntry.getKey().getLast();
         ISwComponentPrototype rootComponentPrototype = mappingEntry.getValue();
         m_ecuExtractFlatMap.addComponentPrototypeFlatMapEntry(componentPrototype, context, rootComponentPrototype);
      }
   }

   private void updateClientIdDefSet() {
      Set<? extends IClientIdDefinitionSet> clientIdDefinitionSets = m_system.getClientIdDefinitionSets();
      for(IClientIdDefinitionSet clientIdDefinitionSet : clientIdDefinitionSets) {
         IClientIdDefinitionSet clonedClientIdDefinitionSet = TresosDBFactory.getInstance().createClientIdDefinitionSet(clientIdDefinitionSet.getShortName());
         for(IClientIdDefinition clientIdDefinition : clientIdDefinitionSet.getClientIdDefinitions().values()) {
            IClientIdDefinition clonedClientIdDefinition = createClientIdDefinition(clientIdDefinition);
            if(clonedClientIdDefinition != null) {
               clonedClientIdDefinitionSet.addClientIdDefinition(clonedClientIdDefinition);
            }
         }
         newEcuExtractPackage.addClientIdDefinitionSet(clonedClientIdDefinitionSet);
         ecuExtractSystem.addClientIdDefinitionSet(clonedClientIdDefinitionSet);
      }
   }

   /**
    * Returns null if no flat map exists, if the operation's port is on a composition, or if no
    * flat model port with exactly one context component is found.
    */
   private IClientIdDefinition createClientIdDefinition(IClientIdDefinition sourceClientIdDefinition) {
      IClientIdDefinition clonedClientIdDefinition = TresosDBFactory.getInstance().createClientIdDefinition(sourceClientIdDefinition.getShortName());
      clonedClientIdDefinition.setClientId(sourceClientIdDefinition.getClientId());
      IOperationInSystemInstanceRef operationInSystemInstanceRef = TresosDBFactory.getInstance().createOperationInSystemInstanceRef();
      operationInSystemInstanceRef.setTargetOperation(sourceClientIdDefinition.getClientServerOperation().getTargetOperation());
      operationInSystemInstanceRef.setContextComposition(newEcuExtractRootSwCompositionPrototype);
      if(m_ecuExtractFlatMap.getFlatMap() != null) {
         
         // client id definitions referencing ports of compositions are not supported
         if(sourceClientIdDefinition.getClientServerOperation().getContextPort().getSwComponentType() instanceof ICompositionSwComponentType) {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCES_COMPOSITION(
            		sourceClientIdDefinition.getShortName(),
            		sourceClientIdDefinition.getClientIdDefinitionSet().getShortName()
            ));
            return null;
         }
         
         IAnyInstanceRef portInFlatModel = getEquivalentPortInstanceInFlatModel(sourceClientIdDefinition.getClientServerOperation());
         if(portInFlatModel != null) {
            operationInSystemInstanceRef.setContextPort(portInFlatModel.getTargetPortPrototype());
            // Exactly one context component is required; any other count is reported as a missing
            // port.
            if(portInFlatModel.getContextElementSwComponentPrototypes().size() == 1) {
               operationInSystemInstanceRef.addContextComponent((ISwComponentPrototype)portInFlatModel.getContextElementSwComponentPrototypes().iterator().next());
            } else {
               m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND(
               		sourceClientIdDefinition.getShortName(),
               		sourceClientIdDefinition.getClientIdDefinitionSet().getShortName()
               ));
               return null;
            }
            clonedClientIdDefinition.setClientServerOperation(operationInSystemInstanceRef);
            return clonedClientIdDefinition;
         } else {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CLIENT_ID_DEFINITION_REFERENCED_PORT_NOT_FOUND(
            		sourceClientIdDefinition.getShortName(),
            		sourceClientIdDefinition.getClientIdDefinitionSet().getShortName()
            ));
            return null;
         }
      }
      return null;
   }

   private IAnyInstanceRef getEquivalentPortInstanceInFlatModel(IOperationInSystemInstanceRef iOperationInSystemInstanceRef) {
      for(IFlatInstanceDescriptor desc : m_ecuExtractFlatMap.getFlatMap().getInstances().values()) {
         IAnyInstanceRef upstreamReference = desc.getUpstreamReference();
         // Only flat map entries with exactly one root composition context that equals the
         // operation's context composition are compared.
         if(upstreamReference != null && upstreamReference.getContextElementRootSwCompositionPrototypes().size() == 1 && ((IRootSwCompositionPrototype)upstreamReference.getContextElementRootSwCompositionPrototypes().iterator().next()).equals(iOperationInSystemInstanceRef.getContextComposition())) {
            if(upstreamReference.getTargetPortPrototype() != null
            		&& upstreamReference.getTargetPortPrototype().equals(iOperationInSystemInstanceRef.getContextPort())
            		&& upstreamReference.getContextElementSwComponentPrototypes().equals(iOperationInSystemInstanceRef.getContextComponents())) {
               return desc.getEcuExtractReference();
            }
         }
      }
      return null;
   }

   /**
    * @param context the context in a composition hierarchy (top level first)
    * @return an instance of {@link ICompositionSwComponentType} always. This
    * is either the top-level composition specified in the UI (in case of empty context)
    * or the {@link ISwComponentType} of the direct (=last) context-component.
    */
   private ICompositionSwComponentType getSwComponentType(LinkedList<ISwComponentPrototype> context) {
      // If the last context entry is not a composition, or the context is empty, the top-level
      // composition is returned.
      ISwComponentPrototype prototype = getSwComponentPrototype(context);
      if(prototype != null && prototype.getType() instanceof ICompositionSwComponentType) {
         return (ICompositionSwComponentType) prototype.getType();
      }
      return m_topLevelComposition;
   }

   /**
    * @param context the context in a composition hierarchy (top level first)
    * @return {@link ISwComponentPrototype} of the direct (=last)
    * context-component or null if the context is empty.
    */
   private ISwComponentPrototype getSwComponentPrototype(LinkedList<ISwComponentPrototype> context) {
      if(context == null || context.isEmpty()) {
         return null;
      }
      return context.getLast();
   }

   private void traverseComponentPrototype(ISwComponentPrototype componentPrototype,
                                           LinkedList<ISwComponentPrototype> upstreamContext,
                                           Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> mappedSwComponentPrototypes) {
      // check if an endless loop is reached by recursive reference
      if(upstreamContext.contains(componentPrototype)) {
         m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CYCLE_DETECTED(
         		DataModelAccess.getASPath(componentPrototype)
         ));
         return;
      }
      if(	 componentPrototype.getType() instanceof IAtomicSwComponentType
          || componentPrototype.getType() instanceof IParameterSwComponentType ) {
         // Only atomic and parameter prototypes that are mapped to this ECU get a root prototype.
         // Prototypes of other non-composition types are ignored.
         if(isMappedToEcu(componentPrototype, upstreamContext, mappedSwComponentPrototypes)) {
        	// add prototype to prototype map
 			m_swComponentPrototypeMapping.put(
          		new Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>>(componentPrototype, upstreamContext),  
          		createRootComponentPrototype(upstreamContext, componentPrototype)
          );
         
         // Data type mapping sets of every enclosing composition are added to the new root
         // composition, without duplicates.
         copyDataTypeMappingSets(upstreamContext);
         }
      } else if(componentPrototype.getType() instanceof ICompositionSwComponentType) {
         // Copied so that siblings and deeper levels never share or mutate a context list already
         // stored as a map key.
         LinkedList<ISwComponentPrototype> newUpstreamContext = new LinkedList<ISwComponentPrototype>(upstreamContext);
         newUpstreamContext.add(componentPrototype);
         for(ISwComponentPrototype subComponentPrototype : ((ICompositionSwComponentType)componentPrototype.getType()).getComponents().values()) {
            traverseComponentPrototype(subComponentPrototype, newUpstreamContext, mappedSwComponentPrototypes);
         }
      }
   }

   /**
    * Copies all dataTypeMappingSets of the compositions in upstreamContext to the new root composition
    */
   private void copyDataTypeMappingSets(LinkedList<ISwComponentPrototype> upstreamContext) {
        for(ISwComponentPrototype swComponentPrototype : upstreamContext) {
            ISwComponentType swComponentType = swComponentPrototype.getType();
            if(swComponentType instanceof ICompositionSwComponentType) {
                ICompositionSwComponentType compositionSwComponent = (ICompositionSwComponentType) swComponentType;
                Set<? extends IDataTypeMappingSet> dataTypeMappings = compositionSwComponent.getDataTypeMappings();
                for(IDataTypeMappingSet dataTypeMapping : dataTypeMappings) {
                    if(!newEcuExtractRootSwCompositionType.getDataTypeMappings().contains(dataTypeMapping)) {
                        newEcuExtractRootSwCompositionType.addDataTypeMapping(dataTypeMapping);
                    }
                }
            }
        }
   }

   private void makeSwComponentPrototypeNamesUnique() {
      // sort the prototypes by their context paths
      List<ISwComponentPrototype> prototypesSortedByContextPaths = new ArrayList<ISwComponentPrototype>(m_swComponentPrototypesToAdd.keySet());
      
      // Sorting by the order key built in scheduleSwComponentPrototype4Addition puts prototypes
      // from the same context path next to each other. This makes the later renaming
      // deterministic.
      Collections.sort(prototypesSortedByContextPaths, new Comparator<ISwComponentPrototype>() {
         // sort by context paths
         @Override
         public int compare(ISwComponentPrototype o1, ISwComponentPrototype o2) {
            return m_swComponentPrototypesToAdd.get(o1).compareTo(m_swComponentPrototypesToAdd.get(o2));
         }
      });
      EcuExtractCreatorUtil.assureUniqueShortnames(prototypesSortedByContextPaths);
   }

   /**
    * tries to map another port / unroll the assembly connector between two components. 
    * We call this method always when both ports of an assembly connector are 
    * in the same ECU. See {@link #isMappedToEcu(ISwComponentPrototype, List, Set)}.
    * 
    * @param rootComponentPrototype the component prototype in the top-level composition the initial port belongs to.
    * @param otherPort the other port from the {@link ISwConnector}, often the second enpoint of an {@link IAssemblySwConnector}. 
    * The IPortInCompositionTypeInstanceRef parameter is already chosen to be the other port whilst the
    * first port is inferred from the {@link ConnectorPath} parameter {@code connectorPath}.
    * @param connectorPath path of port instances and connectors to the connected port. Not containing the "otherPort".
    * @param surroundingComposition the composition (type) that contains the parameter {@code otherPort}.
    * @param portInterfaceMapping the portInterfavMapping of the connector attached to {@code otherPort}.
    * @param assemblyContext the context-component-prototypes of {@code surroundingComposition}. 
    * @return the result of unrolling towards {@code otherPort}, {@link UnrollingResult#NONE} if it cannot be followed
    */
   private UnrollingResult unrollAssemblyConnector(ISwComponentPrototype rootComponentPrototype,
                                                   IPortInCompositionTypeInstanceRef otherPort,
                                                   ConnectorPath connectorPath, 
                                                   ICompositionSwComponentType surroundingComposition, 
                                                   IPortInterfaceMapping portInterfaceMapping,
                                                   LinkedList<ISwComponentPrototype> assemblyContext) {

      // specific port
      IPortPrototype connectedPortPrototype;
      // surrounding SW component prototype
      ISwComponentPrototype connectedComponentPrototype;
      // direction of data
      ConnectorPath.DIRECTION connectorDirection;
      
      // we decided to unroll away from the root component, therefore we handle
      // provided ports instances
      if(otherPort instanceof IPPortInCompositionInstanceRef) {
         IPPortInCompositionInstanceRef provider = (IPPortInCompositionInstanceRef)otherPort; 
         connectedPortPrototype = provider.getTargetPPort();
         connectedComponentPrototype = provider.getContextComponent();
         // If the other end provides, data flows into the starting port (IN); if it requires, data
         // flows out (OUT).
         connectorDirection = ConnectorPath.DIRECTION.IN;
      } else { // handle required port instance
         IRPortInCompositionInstanceRef requester =  (IRPortInCompositionInstanceRef)otherPort;
         connectedPortPrototype = requester.getTargetRPort();
         connectedComponentPrototype = requester.getContextComponent();
         connectorDirection = ConnectorPath.DIRECTION.OUT;
      }
      
      // both context component and actual port prototype must be set; if not we return
      if(connectedComponentPrototype == null || connectedPortPrototype == null) {
         return UnrollingResult.NONE;
      }

      // determine whether the new ecu extract we are creating must be a delegation position or not. 
      if(connectedComponentPrototype.getType() instanceof IAtomicSwComponentType 
            || connectedComponentPrototype.getType() instanceof IParameterSwComponentType) {
         // transfer port from originating ECU to destination ECU, thus we need a assembly connection (outport -- inport connection)
         PortInstance portInstance = new PortInstance(connectedComponentPrototype, assemblyContext, connectedPortPrototype);
         return createRootAssemblyConnector(rootComponentPrototype, connectorPath.addNextPortInstance(portInstance, Connector.ConnectorType.ASSEMBLY, connectorDirection, portInterfaceMapping));
      } else if(connectedComponentPrototype.getType() instanceof ICompositionSwComponentType) {
         LinkedList<ISwComponentPrototype> delegationContext = new LinkedList<ISwComponentPrototype>();
         if(assemblyContext != null) {
            delegationContext.addAll(assemblyContext);
         }
         delegationContext.add(connectedComponentPrototype);
         
         // The composition's port instance uses the composition's own context, while the
         // prototypes inside it use delegationContext, which also ends with the composition.
         PortInstance portInstance = new PortInstance(connectedComponentPrototype, assemblyContext, connectedPortPrototype);
         
         // in this case we must generate a delegation connection (inport -- out/inport connection)
         return unrollDelegationConnectorOuterToInner(rootComponentPrototype, connectorPath.addNextPortInstance(portInstance, Connector.ConnectorType.ASSEMBLY, connectorDirection, portInterfaceMapping), delegationContext);
      }
      return UnrollingResult.NONE;
   }
   
   /**
    * Unrolls a {@link IDelegationSwConnector} (request for swc port in a nested composition)
    * from the nested inner port to the outer port and to the next inner port by:
    * <pre>
    * a) return directly when there is a swc component prototype at the end of the innerToOuter connector (e.g. Atomic/parameter)
    * b) when there is a non-connected component prototype in the outerComposition we do a unrolling of the delegation/assembly
    * presuming the non-connected component prototype will get a port in the top composition (see automaticallyDelegateUnconnectedPorts 
    * mechanism).  
    * </pre>
    *
    * @param rootComponentPrototype the component prototype in the top-level composition the initial port belongs to.
    * @param connectorPath path of port instances and connectors to the connected port. Not containing the "otherPort".
    * @param outerPort outer port of the Delegation connector that is connected to another delegation connector
    * @param surroundingCompositionType the type of the composition one layer above (outer) where we are now possibly connecting to
    * @param portInterfaceMapping Mapping referenced by the last unrolled connection.
    * @return {@link UnrollingResult#OUT} if a new delegation connection to the root composition was generated,
    * otherwise the result of the further unrolling or {@link UnrollingResult#NONE}.
    */
   private UnrollingResult unrollDelegationConnectorInnerToOuter(ISwComponentPrototype rootComponentPrototype,
                                                     ConnectorPath connectorPath,
                                                     IPortPrototype outerPort,
                                                     ICompositionSwComponentType surroundingCompositionType,
                                                     IPortInterfaceMapping portInterfaceMapping) {
	  // the delegation context for a possible next level
      LinkedList<ISwComponentPrototype> delegationContext = connectorPath.getLastPortInstance().getComponentPrototypeContext();
      // An empty context means the outer port already belongs to the top-level composition, so the
      // link ends at the extract boundary with a root delegation connector.
      if(delegationContext.isEmpty()) {
         // outport is directly delegated to an inport in the top-level component
         PortInstance outPortInstance = new PortInstance(null, delegationContext, outerPort);
         createRootDelegationConnector(connectorPath.getFirstPortInstance().getPortPrototype(), rootComponentPrototype, new ConnectorPath(connectorPath, outPortInstance, Connector.ConnectorType.DELEGATION, ConnectorPath.DIRECTION.AUTO, portInterfaceMapping));
         return UnrollingResult.OUT;
      }
   
      // the last context component: it is either the direct (=inner) surrounding composition of the port or a
      // component in the nested outer composition more to the center (rootwards) of the top-level model 
      ISwComponentPrototype surroundingEntity = delegationContext.getLast();
      ISwComponentPrototype surroundingCompositionPrototype = null;
      
      // The surrounding prototype is used only if its type is the composition just left. Otherwise
      // the method ends with NONE.
      if(surroundingEntity.getType().equals(surroundingCompositionType)) {
         surroundingCompositionPrototype = surroundingEntity;
      }
      
      // Move one level up
      ICompositionSwComponentType newSurroundingCompositionType = m_topLevelComposition;
      // The parent composition is the second-last context entry. Context [A, B] gives A's type as
      // the parent of B; context [B] gives the top-level composition.
      if(delegationContext.size() >= 2) {
         ISwComponentPrototype entity = delegationContext.get(delegationContext.size() - 2);
         if(entity.getType() instanceof ICompositionSwComponentType) {
        	 newSurroundingCompositionType =  (ICompositionSwComponentType) entity.getType();
         } 
      }
      
      if(surroundingCompositionPrototype != null && newSurroundingCompositionType != null) {
    	  // Take the connectors from the surrounding definition 
            UnrollingResult result = UnrollingResult.NONE;
    	  // Each matching connector overwrites result, so only the outcome of the last match in
    	  // iteration order is used below.
    	  for(ISwConnector curConn : newSurroundingCompositionType.getConnectors().values()) {
            if(curConn instanceof IAssemblySwConnector) {
               IAssemblySwConnector assemblyConn = (IAssemblySwConnector) curConn;
               IRPortInCompositionInstanceRef requester = assemblyConn.getRequester();
               IPPortInCompositionInstanceRef provider = assemblyConn.getProvider();
               
               // new inner port (origin at the outer node of the delegation connector
               IPortInCompositionTypeInstanceRef innerPort = null;
               // connector direction flag
               ConnectorPath.DIRECTION connectorDirection = null;
               
               // check for next connection and flag direction
               if(requester.getContextComponent() == surroundingCompositionPrototype && requester.getTargetRPort().equals(outerPort)) {
                  innerPort = provider;
                  connectorDirection = ConnectorPath.DIRECTION.IN;
               } else if(provider.getContextComponent() == surroundingCompositionPrototype && provider.getTargetPPort().equals(outerPort)) {
                  innerPort = requester;
                  connectorDirection = ConnectorPath.DIRECTION.OUT;
               }
               
               if(connectorDirection != null) {
                  LinkedList<ISwComponentPrototype> newDelegationContext = new LinkedList<ISwComponentPrototype>(delegationContext);
                  if(!newDelegationContext.isEmpty()) {
                     // The outer port belongs to surroundingCompositionPrototype, whose own
                     // context is the delegation context minus its last entry.
                     newDelegationContext.removeLast(); // delegation context of inner port
                  }
                  
                  PortInstance outPortInstance = new PortInstance(surroundingCompositionPrototype, newDelegationContext, outerPort);
                  result = unrollAssemblyConnector(rootComponentPrototype, innerPort, connectorPath.addNextPortInstance(outPortInstance, Connector.ConnectorType.DELEGATION, connectorDirection, portInterfaceMapping), newSurroundingCompositionType, assemblyConn.getMapping(), newDelegationContext);
               }
            } else if(curConn instanceof IDelegationSwConnector) {
               IDelegationSwConnector curDelegationConn = (IDelegationSwConnector) curConn;
               ISwComponentPrototype innerPortComponentPrototype = null;
               IPortPrototype innerPortPrototype = null;
               
               IPortInCompositionTypeInstanceRef innerPort = curDelegationConn.getInnerPort();
               if(innerPort instanceof IRPortInCompositionInstanceRef) {
                  innerPortComponentPrototype = ((IRPortInCompositionInstanceRef)innerPort).getContextComponent();
                  innerPortPrototype = ((IRPortInCompositionInstanceRef)innerPort).getTargetRPort();
               } else if(innerPort instanceof IPPortInCompositionInstanceRef) {
                  innerPortComponentPrototype = ((IPPortInCompositionInstanceRef)innerPort).getContextComponent();
                  innerPortPrototype = ((IPPortInCompositionInstanceRef)innerPort).getTargetPPort();
               }
               if(innerPortComponentPrototype != null && innerPortPrototype != null 
               		&& innerPortComponentPrototype == surroundingCompositionPrototype
            		    && innerPortComponentPrototype.getType().equals(surroundingCompositionType)
                     && innerPortPrototype.equals(outerPort)) {
                  // the inner port of the connector is located in the surrounding composition, thus we continue our trip
                  LinkedList<ISwComponentPrototype> newDelegationContext = new LinkedList<ISwComponentPrototype>(delegationContext);
                  if(!newDelegationContext.isEmpty()) {
                     newDelegationContext.removeLast(); // extract last surrounding node
                  }
                  
                  PortInstance outPortInstance = new PortInstance(surroundingCompositionPrototype, newDelegationContext, outerPort);
                  
                  result = unrollDelegationConnectorInnerToOuter(rootComponentPrototype, connectorPath.addNextPortInstance(outPortInstance, Connector.ConnectorType.DELEGATION, ConnectorPath.DIRECTION.AUTO, portInterfaceMapping), curDelegationConn.getOuterPort(), newSurroundingCompositionType, curDelegationConn.getMapping());
               }
            }
         }
         
    	  // Dummy port is only created when no connector to the outside has been found
         if(automaticallyDelegateUnconnectedPorts && result != UnrollingResult.OUT) {
           LinkedList<ISwComponentPrototype> currentDelegationContext = new LinkedList<ISwComponentPrototype>(delegationContext);
           if(!currentDelegationContext.isEmpty()) {
              currentDelegationContext.removeLast(); // extract last surrounding node
           }
           PortInstance portInstance = new PortInstance(surroundingCompositionPrototype, currentDelegationContext, outerPort);
            if(dataMappingCache.isDataMappingAttached(portInstance)) {
               // If a data mapping is attached to the port, we automatically generate a 
               // delegation connector to the top-level composition
               
               // new port for new delegation
               IPortPrototype newOuterPort = createOuterPortPrototypeFor(outerPort);
               // A port kind that createOuterPortPrototypeFor does not handle ends the walk
               // without a connector.
               if(newOuterPort == null)
            	   return UnrollingResult.NONE;
                  
               newOuterPort.setInterface(outerPort.getInterface());
               ISwComponentPrototype newComponentPrototype = null;
               //We need to create that copy as the root component 
               LinkedList<ISwComponentPrototype> newDelegationContext = new LinkedList<ISwComponentPrototype>(currentDelegationContext);
               if(!newDelegationContext.isEmpty()) {
            	   newComponentPrototype = newDelegationContext.removeLast();
               }
               
               PortInstance newOuterPortInstance = new PortInstance(newComponentPrototype, newDelegationContext, newOuterPort);
               dataMappingCache.transferDataMapping(portInstance, newOuterPortInstance);
               // The walk continues one level up from the generated port. Without a port interface
               // mapping, the new port must carry the same interface as the original.
               return unrollDelegationConnectorInnerToOuter(
                     rootComponentPrototype, 
                     connectorPath.addNextPortInstance(portInstance, Connector.ConnectorType.DELEGATION, ConnectorPath.DIRECTION.AUTO, portInterfaceMapping),
                     newOuterPort,
                     newSurroundingCompositionType,
                     null  // no port interface mapping for a newly created port
               );
            }
         }
         return result;
      }

      return UnrollingResult.NONE;
   }

   /**
    * Follows the {@link ConnectorPath} connectorPath by unrolling the delegation 
    * connector and traversing the inner composition structure. 
    * 
    * @return {@link UnrollingResult#OUT} if any path leads to another ECU, {@link UnrollingResult#NONE} otherwise
    */
   private UnrollingResult unrollDelegationConnectorOuterToInner(ISwComponentPrototype rootComponentPrototype,
                                                     ConnectorPath connectorPath,
                                                     LinkedList<ISwComponentPrototype> delegationContext) {
      // Callers pass a path whose last port instance belongs to a composition prototype; the cast
      // depends on that.
      ICompositionSwComponentType surroundingCompositionType = (ICompositionSwComponentType) connectorPath.getLastPortInstance().getComponentPrototype().getType();
      boolean connectsToOtherECU = false;
   
      // Step 1: find all delegation connectors that are connected to the surrounding composition port
      for(ISwConnector curConn : surroundingCompositionType.getConnectors().values())  {
         if(curConn instanceof IDelegationSwConnector) {
            IDelegationSwConnector delConn = (IDelegationSwConnector)curConn;
            if(delConn.getOuterPort().equals(connectorPath.getLastPortInstance().getPortPrototype())) {
               // Step 2: determine the inner component and port of the connector
               ISwComponentPrototype innerComponent = null;
               IPortPrototype innerPort = null;
               if(delConn.getInnerPort() instanceof IRPortInCompositionInstanceRef) {
                  innerComponent = ((IRPortInCompositionInstanceRef)delConn.getInnerPort()).getContextComponent();
                  innerPort = ((IRPortInCompositionInstanceRef)delConn.getInnerPort()).getTargetRPort();
               } else if(delConn.getInnerPort() instanceof IPPortInCompositionInstanceRef) {
                  innerComponent = ((IPPortInCompositionInstanceRef)delConn.getInnerPort()).getContextComponent();
                  innerPort = ((IPPortInCompositionInstanceRef)delConn.getInnerPort()).getTargetPPort();
               }
               if(innerComponent == null) {
                  continue;
               }
               // Inner components live inside the composition, so their context is
               // delegationContext, which already ends with that composition.
               PortInstance portInstance = new PortInstance(innerComponent, delegationContext, innerPort);
               
               // the delegation connector is connected to a atomic/parameter swc prototype
               if(innerComponent.getType() instanceof IAtomicSwComponentType 
                     || innerComponent.getType() instanceof IParameterSwComponentType) {
                  UnrollingResult result = createRootAssemblyConnector(rootComponentPrototype, connectorPath.addNextPortInstance(portInstance, Connector.ConnectorType.DELEGATION, ConnectorPath.DIRECTION.AUTO, delConn.getMapping()));
                  // Results are OR-ed: every matching delegation connector is still followed after
                  // one returned OUT, so all branches get their connectors.
                  if(!connectsToOtherECU) {
                     connectsToOtherECU = result == UnrollingResult.OUT;
                  }
               } else if(innerComponent.getType() instanceof ICompositionSwComponentType) { // the connected component is also a composition
                  LinkedList<ISwComponentPrototype> newDelegationContext = new LinkedList<ISwComponentPrototype>(delegationContext);
                  newDelegationContext.add(innerComponent);
                  UnrollingResult result = unrollDelegationConnectorOuterToInner(rootComponentPrototype, connectorPath.addNextPortInstance(portInstance, Connector.ConnectorType.DELEGATION, ConnectorPath.DIRECTION.AUTO, delConn.getMapping()), newDelegationContext);
                  if(!connectsToOtherECU) {
                     connectsToOtherECU = result == UnrollingResult.OUT;
                  }
               }                  
            }
         } 
      }
      
      return connectsToOtherECU ? UnrollingResult.OUT : UnrollingResult.NONE;
   }

   /**
    * True if some mapped pair has the same AS path and an equal context list.
    */
   private boolean isMappedToEcu(ISwComponentPrototype componentPrototype, List<ISwComponentPrototype> context,  Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> mappedSwComponentPrototypes) {
      String cpPath = DataModelAccess.getASPath(componentPrototype);
      for(Pair<ISwComponentPrototype, List<ISwComponentPrototype>> mappingPair : mappedSwComponentPrototypes) {
         ISwComponentPrototype curMappedCompPrototype = mappingPair.getFirst();
         // Prototypes are compared by AS path string plus context list, not by object identity.
         if(cpPath.equals(DataModelAccess.getASPath(curMappedCompPrototype)) && Lists.equals(context, mappingPair.getLast(), true)) {
            return true;
         }
      }
      return false;
   }


   /**
    * Parameter and service proxy types reuse one root prototype per type; all other types get a
    * new prototype named after the source.
    */
   private ISwComponentPrototype createRootComponentPrototype(List<ISwComponentPrototype> upstreamContext, ISwComponentPrototype componentPrototype) {
      ISwComponentPrototype newComponentPrototype;
      ISwComponentType componentType = componentPrototype.getType();
      
      // check wether the component type is a parameter/service proxy type (they are handled differently)
      if(componentType instanceof IParameterSwComponentType) {
         newComponentPrototype = getOrCreateRootParameterComponentPrototype((IParameterSwComponentType)componentType, upstreamContext);
      } else if(componentType instanceof IServiceProxySwComponentType) {
         newComponentPrototype = getOrCreateRootServiceProxyComponentPrototype((IServiceProxySwComponentType)componentType, upstreamContext);
      } else {
         // normal (Atomic)SwComponentPrototype
         // Create the SW-Component Prototype
         String provisionalComponentPrototypeName = componentPrototype.getShortName();
         newComponentPrototype = TresosDBFactory.getInstance().createSwComponentPrototype(provisionalComponentPrototypeName);
         newComponentPrototype.setType(componentType);
         scheduleSwComponentPrototype4Addition(newComponentPrototype, upstreamContext);
      }
      return newComponentPrototype;
   }

   private ISwComponentPrototype getOrCreateRootParameterComponentPrototype(IParameterSwComponentType parameterType, List<ISwComponentPrototype> upstreamContext) {
      // There is one root prototype per parameter type, keyed by the type's AS path. Two mapped
      // prototypes of the same parameter type in different compositions share one root prototype.
      ISwComponentPrototype parameterComponentPrototype = m_rootParameterSwComponentTypes.get(((IIdentifiableClassEntity) parameterType).modelGetAsPath());
      // if we have not already created a root component
      // we create for the respective parameter component
      // prototype in the root composition
      if(parameterComponentPrototype == null) {
         String provisionalComponentPrototypeName = parameterType.getShortName();
         parameterComponentPrototype = TresosDBFactory.getInstance().createSwComponentPrototype(provisionalComponentPrototypeName);
         parameterComponentPrototype.setType(parameterType);
         scheduleSwComponentPrototype4Addition(parameterComponentPrototype, upstreamContext);
         m_rootParameterSwComponentTypes.put(((IIdentifiableClassEntity) parameterType).modelGetAsPath(), parameterComponentPrototype);
      }
      return parameterComponentPrototype;
   }
   
   
   private ISwComponentPrototype getOrCreateRootServiceProxyComponentPrototype(IServiceProxySwComponentType serviceProxyType, List<ISwComponentPrototype> upstreamContext) {
      // Same rule for service proxy types: one shared root prototype per type AS path.
      ISwComponentPrototype serviceProxyComponentPrototype = m_rootServiceProxySwComponentTypes.get(((IIdentifiableClassEntity) serviceProxyType).modelGetAsPath());
      // if we have not already created a root component
      // we create for the respective service proxy component
      // prototype in the root composition
      if(serviceProxyComponentPrototype == null) {
         String provisionalComponentPrototypeName = serviceProxyType.getShortName();
         serviceProxyComponentPrototype = TresosDBFactory.getInstance().createSwComponentPrototype(provisionalComponentPrototypeName);
         serviceProxyComponentPrototype.setType(serviceProxyType);
         scheduleSwComponentPrototype4Addition(serviceProxyComponentPrototype, upstreamContext);
         m_rootServiceProxySwComponentTypes.put(((IIdentifiableClassEntity) serviceProxyType).modelGetAsPath(), serviceProxyComponentPrototype);
      }
      return serviceProxyComponentPrototype;
   }
   

   private void scheduleSwComponentPrototype4Addition(ISwComponentPrototype newComponentPrototype, List<ISwComponentPrototype> upstreamContext) {
      // The order key is each context prototype's AS path followed by ";", then the provisional
      // short name. With context paths p1, p2 and short name X the key is "p1;p2;X"; a null or
      // empty context gives just "X".
      StringBuilder orderCriterion = new StringBuilder();
      
      if(upstreamContext != null) {
         for(ISwComponentPrototype prototype : upstreamContext) {
            orderCriterion.append(((IIdentifiableClassEntity) prototype).modelGetAsPath());
            orderCriterion.append(";");
         }
      }
      orderCriterion.append(newComponentPrototype.getShortName());
      // The name used in the key is provisional; assureUniqueShortnames may rename the prototype
      // later, but the key is not updated.
      m_swComponentPrototypesToAdd.put(newComponentPrototype, orderCriterion.toString());
   }

   private String createUniqueSwConnectorName(String swConnectorName) {
      // crete a unique shortname for the connector
      String uniqueName = swConnectorName;
      // The bare name is tried first, then name_N, with N taken from one counter for all prefixes.
      // For example "AssemblyConnector", then "AssemblyConnector_0", "AssemblyConnector_1"; the
      // second "DelegationConnector" then gets "_2".
      while(!rootSwConnectorNames.add(uniqueName)) {
         uniqueName = swConnectorName + "_" +uniqueAssemblyConnectorIdAppendix;
         uniqueAssemblyConnectorIdAppendix++;
      }
      return uniqueName;
   }

   private String createUniqueSwPortPrototypeName(String portPrototypeName) {
      // crete a unique shortname for the port prototype
      String uniqueName = portPrototypeName;
      // Same scheme as for connectors: the bare port name first, then name_N with a counter shared
      // by all port names.
      while(!rootSwPortPrototypeNames.add(uniqueName)) {
         uniqueName = portPrototypeName + "_" +uniquePortPrototypeIdAppendix;
         uniquePortPrototypeIdAppendix++;
      }
      return uniqueName;
   }
   
   /**
    * Builds the root link between the first and last port instances of the path: an assembly
    * connector if both ends are in this ECU, otherwise a delegation.
    */
   private UnrollingResult createRootAssemblyConnector(ISwComponentPrototype rootComponentPrototype, ConnectorPath connectorPath) {
      // create the assembly connector between both ports (root port and port referenced by connectorPath
      PortInstance rootPortInstance = connectorPath.getFirstPortInstance();
      IPortPrototype connectedPortPrototype = connectorPath.getLastPortInstance().getPortPrototype();
      ISwComponentPrototype connectedComponentPrototype = connectorPath.getLastPortInstance().getComponentPrototype();
      // Missing ends give NONE, which leaves the start port eligible for auto-delegation.
      if(  rootPortInstance == null
        || rootPortInstance.getPortPrototype() == null
        || rootComponentPrototype == null
        || connectedPortPrototype == null
        || connectedComponentPrototype == null) {
         return UnrollingResult.NONE;
      }
      IPortPrototype rootPortPrototype = rootPortInstance.getPortPrototype();
      
      // parameter components are connected via a parameter prototype in the root composition
      if(connectedComponentPrototype.getType() instanceof IParameterSwComponentType) {
         // we do the matching of ports of a parameter component and assemble it into an new assembly connector
         if(connectedPortPrototype instanceof IAbstractProvidedPortPrototype && rootPortPrototype instanceof IAbstractRequiredPortPrototype) {
            createRootParameterAssemblyConnector(rootComponentPrototype, connectorPath);
         }
      } else {
         // we want to have the IRootSwComponentPrototype that is mapped to the last components.
         ISwComponentPrototype connectedRootSwComponentPrototype = getMappedRootSwCompositionComponentPrototype(connectedComponentPrototype, connectorPath.getLastPortInstance().getComponentPrototypeContext());

         if(connectedRootSwComponentPrototype != null) {
            Connection componentConnection;
            Connection portConnection;
            
            // establish direction of port instance connections
            if(connectorPath.getDirection() == ConnectorPath.DIRECTION.IN) {
               componentConnection = new Connection(rootComponentPrototype, connectedRootSwComponentPrototype);
               portConnection = new Connection(rootPortPrototype, connectedPortPrototype);
            } else {
               componentConnection = new Connection(connectedRootSwComponentPrototype, rootComponentPrototype);
               portConnection = new Connection(connectedPortPrototype, rootPortPrototype);
            }
            // check whether connection has already been made in root sw composition => if yes return NONE
            // otherwise continue
            if(rootConnectionExists(componentConnection, portConnection)) {
               return UnrollingResult.NONE;
            }
               
            // assemble assembly connector name
            String assemblyConnectorName = createUniqueSwConnectorName(ROOT_ASSEMBLY_SW_CONNECTOR_NAME_PREFIX);

            // create assembly connector in root sw composition
            IAssemblySwConnector rootAssemblySwConnector = TresosDBFactory.getInstance().createAssemblySwConnector(assemblyConnectorName);
            IPPortInCompositionInstanceRef provider = TresosDBFactory.getInstance().createPPortInCompositionInstanceRef();
            IRPortInCompositionInstanceRef requester = TresosDBFactory.getInstance().createRPortInCompositionInstanceRef();
            if(connectorPath.getDirection() == ConnectorPath.DIRECTION.IN) {
               provider.setContextComponent(connectedRootSwComponentPrototype);
               
               if(connectedPortPrototype instanceof IAbstractProvidedPortPrototype) {
                  provider.setTargetPPort((IAbstractProvidedPortPrototype) connectedPortPrototype);
               }
               
               requester.setContextComponent(rootComponentPrototype);
               
               if(rootPortPrototype instanceof IAbstractRequiredPortPrototype) {
                  requester.setTargetRPort((IAbstractRequiredPortPrototype) rootPortPrototype);
               }
            } else {
               provider.setContextComponent(rootComponentPrototype);
               
               if(rootPortPrototype instanceof IAbstractProvidedPortPrototype) {
                  provider.setTargetPPort((IAbstractProvidedPortPrototype) rootPortPrototype);
               }
               
               requester.setContextComponent(connectedRootSwComponentPrototype);
               
               if(connectedPortPrototype instanceof IAbstractRequiredPortPrototype) {
                  requester.setTargetRPort((IAbstractRequiredPortPrototype) connectedPortPrototype);
               }
            }
               
            rootAssemblySwConnector.setProvider(provider);
            rootAssemblySwConnector.setRequester(requester);
            IPortInterfaceMapping portInterfaceMapping = connectorPath.createPortInterfaceMapping(rootPortInstance, connectorPath.getLastPortInstance(), m_status);
            if(portInterfaceMapping != null) {
               addToPortInterfaceMappingSet(portInterfaceMapping);
               rootAssemblySwConnector.setMapping(portInterfaceMapping);
            }
            newEcuExtractRootSwCompositionType.addConnector(rootAssemblySwConnector);
               
            // memorize connection in root sw composition
            memorizeRootConnection(componentConnection, portConnection);
         } else if(!(rootComponentPrototype.getType() instanceof IServiceProxySwComponentType)
               || rootPortPrototype instanceof IAbstractRequiredPortPrototype) {
            // connected component prototype not found, create delegation connector
            // (provided ports of service proxies are not delegated)
            createRootDelegationConnector(rootPortPrototype, rootComponentPrototype, connectorPath);
            return UnrollingResult.OUT;
         }
      }
      // IN covers a connector made inside the extract, a parameter link, and a service proxy
      // provided port that was skipped. Only OUT removes the start port from the auto-delegation
      // set.
      return UnrollingResult.IN;
   }
   
   private void createRootParameterAssemblyConnector(ISwComponentPrototype rootComponentPrototype, ConnectorPath connectorPath) {
      // We found an new parameter assembly connection with the goal to traverse the path back 
      // to the port of the parameter prototype. 
      
      // required port of the root component prototype
      IAbstractRequiredPortPrototype rootPortPrototype = (IAbstractRequiredPortPrototype) connectorPath.getFirstPortInstance().getPortPrototype();
      
      // provided port of the parameter swc-prototype
      IAbstractProvidedPortPrototype connectedParameterPortPrototype = (IAbstractProvidedPortPrototype) connectorPath.getLastPortInstance().getPortPrototype();
      
      IParameterSwComponentType parameterType = (IParameterSwComponentType) connectorPath.getLastPortInstance().getComponentPrototype().getType();
      
      // create ParameterSwComponentPrototype in root composition
      ISwComponentPrototype rootParameterCompPrototype = getOrCreateRootParameterComponentPrototype(parameterType, null);
      
      // create the connection in the root sw composition
      // memorize all root connections
      Connection componentConnection = new Connection(rootComponentPrototype, rootParameterCompPrototype);
      Connection portConnection = new Connection(rootPortPrototype, connectedParameterPortPrototype);
      // Parameter links are deduplicated on the root parameter prototype, so the same parameter
      // port reached through several paths gets one connector.
      if(rootConnectionExists(componentConnection, portConnection)) {
         return;
      }
         
      // assemble assembly connector name
      String assemblyConnectorName = createUniqueSwConnectorName(ROOT_ASSEMBLY_SW_CONNECTOR_NAME_PREFIX);

      // create assembly connector in root sw composition
      IAssemblySwConnector rootAssemblySwConnector = TresosDBFactory.getInstance().createAssemblySwConnector(assemblyConnectorName);
      IPPortInCompositionInstanceRef provider = TresosDBFactory.getInstance().createPPortInCompositionInstanceRef();       
      IRPortInCompositionInstanceRef requester = TresosDBFactory.getInstance().createRPortInCompositionInstanceRef();
         
      if(rootAssemblySwConnector != null && provider != null && requester != null) {
         provider.setContextComponent(rootParameterCompPrototype);
         provider.setTargetPPort(connectedParameterPortPrototype);
         requester.setContextComponent(rootComponentPrototype);
         requester.setTargetRPort(rootPortPrototype);
         rootAssemblySwConnector.setProvider(provider);
         rootAssemblySwConnector.setRequester(requester);
         IPortInterfaceMapping portInterfaceMapping = connectorPath.createPortInterfaceMapping(connectorPath.getFirstPortInstance(), connectorPath.getLastPortInstance(), m_status);
         if(portInterfaceMapping != null) {
            addToPortInterfaceMappingSet(portInterfaceMapping);
            rootAssemblySwConnector.setMapping(portInterfaceMapping);
         }
         newEcuExtractRootSwCompositionType.addConnector(rootAssemblySwConnector);
      }
      // memorize that parameter connector has been established
      memorizeRootConnection(componentConnection, portConnection);
   }
   
   /**
    * Creates a new outer port on the root composition and a delegation connector from the root
    * prototype's port to it.
    */
   private void createRootDelegationConnector(IPortPrototype rootPortPrototype, ISwComponentPrototype rootComponentPrototype, ConnectorPath connectorPath) {
      // create a delegation connector between connectedPortPrototype and newSwPortPrototype
      // according to the port direction
      IPortPrototype connectedPortPrototype = connectorPath.getLastPortInstance().getPortPrototype();
      Connection componentConnection;
      Connection portConnection;
         
      // With IN the root port requires and gets an outer R or PR port; with OUT it provides and
      // gets an outer P or PR port. A null on one side of the key marks the boundary.
      if(connectorPath.getDirection() == ConnectorPath.DIRECTION.IN) {
         componentConnection = new Connection(rootComponentPrototype, null);
         portConnection = new Connection(rootPortPrototype, connectedPortPrototype);
      } else {
         componentConnection = new Connection(null, rootComponentPrototype);
         portConnection = new Connection(connectedPortPrototype, rootPortPrototype);
      }
      // check whether connection has already been made in root sw composition => if yes, we quit this method
      // otherwise continue
      if(rootConnectionExists(componentConnection, portConnection)) {
         return;
      }
         
      // make sw port prototype name unique
      String portPrototypeName = createUniqueSwPortPrototypeName(connectedPortPrototype.getShortName());

      // make delegation connector name unique
      String delegationConnectorName = createUniqueSwConnectorName(ROOT_DELEGATION_SW_CONNECTOR_NAME_PREFIX);

      // create delegation connector in root sw composition
      IDelegationSwConnector rootDelegationSwConnector = TresosDBFactory.getInstance().createDelegationSwConnector(delegationConnectorName);
      if(connectorPath.getDirection() == ConnectorPath.DIRECTION.IN) {
         IRPortInCompositionInstanceRef requester;
         
         // we use here the outermost port provided by the connector path
         PortInstance usedPortInstance;
         // For IN the last assembly port instance on the path is used, for OUT the first. Without
         // any assembly step the last port instance is used.
         if(connectorPath.getFirstAssemblyPortInstance() != null) {
            usedPortInstance = connectorPath.getLastAssemblyPortInstance();
         } else {
            usedPortInstance = connectorPath.getLastPortInstance();
         }

         IAbstractRequiredPortPrototype rootSwRPortPrototype;
         
         // PR is kept outside only for sender-receiver or NV-data interfaces; otherwise a plain R
         // port is created.
         if(isAllowedOuterPRPortPrototype(connectedPortPrototype)) {
        	 rootSwRPortPrototype = TresosDBFactory.getInstance().createPRPortPrototype(portPrototypeName);
         } else {
        	 rootSwRPortPrototype = TresosDBFactory.getInstance().createRPortPrototype(portPrototypeName);
         }
         rootSwRPortPrototype.setInterface(usedPortInstance.getInterface());
         
         // The data mapping for the new outer port is derived from the connector path and the
         // chosen port instance.
         DataMappingFactory mappingCreator = new DataMappingFactory(ecuExtractSystem, rootSwRPortPrototype, connectorPath, usedPortInstance);
         mappingCreator.run();

         requester = TresosDBFactory.getInstance().createRPortInCompositionInstanceRef();
         if(rootSwRPortPrototype != null && rootDelegationSwConnector != null && requester != null) {
            requester.setContextComponent(rootComponentPrototype);
            if(rootPortPrototype instanceof IAbstractRequiredPortPrototype) {
               requester.setTargetRPort((IAbstractRequiredPortPrototype) rootPortPrototype);
            }
            newEcuExtractRootSwCompositionType.addPort(rootSwRPortPrototype);
            
            rootDelegationSwConnector.setInnerPort(requester);
            rootDelegationSwConnector.setOuterPort(rootSwRPortPrototype);
            IPortInterfaceMapping portInterfaceMapping = connectorPath.createPortInterfaceMapping(connectorPath.getFirstPortInstance(), usedPortInstance, m_status);
            if(portInterfaceMapping != null) {
               addToPortInterfaceMappingSet(portInterfaceMapping);
               rootDelegationSwConnector.setMapping(portInterfaceMapping);
            }
         }
      } else {
         IPPortInCompositionInstanceRef provider;
         PortInstance usedPortInstance;
         if(connectorPath.getFirstAssemblyPortInstance() != null) {
            usedPortInstance = connectorPath.getFirstAssemblyPortInstance();
         } else {
            usedPortInstance = connectorPath.getLastPortInstance();
         }
		IAbstractProvidedPortPrototype rootSwPPortPrototype;
		// PR is kept outside only for sender-receiver or NV-data interfaces; otherwise a plain P
		// port is created.
		if(isAllowedOuterPRPortPrototype(connectedPortPrototype)) {
			rootSwPPortPrototype = TresosDBFactory.getInstance().createPRPortPrototype(portPrototypeName);
		} else {
			rootSwPPortPrototype = TresosDBFactory.getInstance().createPPortPrototype(portPrototypeName);
		}

         provider = TresosDBFactory.getInstance().createPPortInCompositionInstanceRef();
         rootSwPPortPrototype.setInterface(usedPortInstance.getInterface());
         
         DataMappingFactory mappingCreator = new DataMappingFactory(ecuExtractSystem, rootSwPPortPrototype, connectorPath, usedPortInstance);
         mappingCreator.run();

         if(rootSwPPortPrototype != null && rootDelegationSwConnector != null && provider != null) {
            provider.setContextComponent(rootComponentPrototype);
            if(rootPortPrototype instanceof IAbstractProvidedPortPrototype) {
               provider.setTargetPPort((IAbstractProvidedPortPrototype) rootPortPrototype);
            }
            newEcuExtractRootSwCompositionType.addPort(rootSwPPortPrototype);
            
            rootDelegationSwConnector.setInnerPort(provider);
            rootDelegationSwConnector.setOuterPort(rootSwPPortPrototype);
            IPortInterfaceMapping portInterfaceMapping = connectorPath.createPortInterfaceMapping(connectorPath.getFirstPortInstance(), usedPortInstance, m_status);
            if(portInterfaceMapping != null) {
               addToPortInterfaceMappingSet(portInterfaceMapping);
               rootDelegationSwConnector.setMapping(portInterfaceMapping);
            }
         }
      }

      newEcuExtractRootSwCompositionType.addConnector(rootDelegationSwConnector);

      // memorize connection in root sw composition
      memorizeRootConnection(componentConnection, portConnection);
   }

	/**
	 * True only for PR ports with a sender-receiver or NV-data interface.
	 */
	private boolean isAllowedOuterPRPortPrototype(IPortPrototype innerPort) {
		if(innerPort instanceof IPRPortPrototype) {
			IPortInterface portIf = innerPort.getInterface();
			if(portIf instanceof ISenderReceiverInterface || portIf instanceof INvDataInterface)
				return true;
			
		}
		return false;
	}

   /**
    * Records the port pair under the component pair so that rootConnectionExists can detect
    * repeats.
    */
   private void memorizeRootConnection(Connection componentConnection, Connection portConnection) {
      Set<Connection> portConnections = m_connectedPortsInRootSwComposition.get(componentConnection);
      if(portConnections == null) {
         portConnections = new HashSet<Connection>();
         m_connectedPortsInRootSwComposition.put(componentConnection, portConnections);
      }
      portConnections.add(portConnection);
   }

   private boolean rootConnectionExists(Connection componentConnection, Connection portConnection) {
      // True only if this exact port pair was recorded under this component pair.
      return m_connectedPortsInRootSwComposition.containsKey(componentConnection) && m_connectedPortsInRootSwComposition.get(componentConnection).contains(portConnection); 
   }

   /**
    * The system is named after the mangled ecuId and placed in the new package.
    */
   private ISystem createNewEcuExtractSystem() {
      ISystem newEcuExtractSystem = TresosDBFactory.getInstance().createSystem(m_ecuId);
      newEcuExtractSystem.setSystemVersion(ECU_EXTRACT_SYSTEM_VERSION);
      newEcuExtractPackage.addSystem(newEcuExtractSystem);
      return newEcuExtractSystem;
   }
   
   /**
    * Get the sw composition to be used for EcuExtract; if the composition exists already, it will be returned
    * otherwise null is returned
    * 
    * @return existing EcuExtract sw composition or null
    */
   private ICompositionSwComponentType getExistingRootSwComposition() {
      if(existingEcuExtractPackage == null) {
         return null;
      }
      // The old package's root composition is looked up by name; null if there is no old package
      // or no such type in it.
      ISwComponentType rootSwComposition = existingEcuExtractPackage.getSwComponentTypes().get(ROOT_SW_COMP_NAME);
      return (ICompositionSwComponentType) rootSwComposition;
   }
   /**
    * Creates a new empty sw composition; if there is already a composition with 
    * same name, it is replaced.
    * 
    * @return new EcuExtract sw composition
    */
   private ICompositionSwComponentType createNewEcuExtractRootSwComposition() {
      ISwComponentType newRootSwComposition = newEcuExtractPackage.getSwComponentTypes().get(ROOT_SW_COMP_NAME);
      // The new package is created fresh for each run; removing the old composition keeps the name
      // unique if this is ever called twice.
      if(newRootSwComposition != null) {
         newEcuExtractPackage.removeSwComponentType(newRootSwComposition);
      }
      newRootSwComposition = TresosDBFactory.getInstance().createCompositionSwComponentType(ROOT_SW_COMP_NAME);
      newEcuExtractPackage.addSwComponentType(newRootSwComposition);
      return (ICompositionSwComponentType)newRootSwComposition;
   }
   
   
   /**
    * Method to add a port interface mapping to the ecu extract package
    * 
    * @param mapping should be added to the package
    * @return PortInterfaceMappingSet of the package
    */
   private IPortInterfaceMappingSet addToPortInterfaceMappingSet(IPortInterfaceMapping mapping) {
      // A mapping that already belongs to a set stays there. Otherwise it goes into one shared set
      // in the new package, created on first use. If the package is null, null is returned.
      IPortInterfaceMappingSet portInterfaceMappingSet = mapping.getPortInterfaceMappingSet();
      if(    portInterfaceMappingSet == null
          && newEcuExtractPackage != null) {
         portInterfaceMappingSet = newEcuExtractPackage.getPortInterfaceMappingSets().get(PORT_INTERFACE_MAPPING_SET_NAME);
         if(portInterfaceMappingSet == null) {
            portInterfaceMappingSet = TresosDBFactory.getInstance().createPortInterfaceMappingSet(PORT_INTERFACE_MAPPING_SET_NAME);
            newEcuExtractPackage.addPortInterfaceMappingSet(portInterfaceMappingSet);
         }
         portInterfaceMappingSet.addPortInterfaceMapping(mapping);
      }
      return portInterfaceMappingSet;
   }

   private IARPackage getOrCreateDefaultPackage() {
      // The default package is looked up by short name and created at the model root if it is
      // missing.
      IARPackage asPkg = m_tdbAutosar.getArPackages().get(DEFAULT_PACKAGE);
      if(asPkg == null) {
         asPkg = TresosDBFactory.getInstance().createARPackage(DEFAULT_PACKAGE);
         m_tdbAutosar.addArPackage(asPkg);
      }
      return asPkg;
   }

   private ISystem getOrCreateDefaultSystem() {
      IARPackage asPkg = getOrCreateDefaultPackage();
      ISystem system = asPkg.getSystems().get(DEFAULT_SYSTEM_NAME);
      if(system == null) {
         system = TresosDBFactory.getInstance().createSystem(DEFAULT_SYSTEM_NAME);
         asPkg.addSystem(system);
      }
      // The version is written on every call, also for a system that already existed.
      system.setSystemVersion(DEFAULT_SYSTEM_VERSION);
      if(system.getMappings().size() == 0) {
         system.addMapping(TresosDBFactory.getInstance().createSystemMapping(DEFAULT_SYSTEM_MAPPING));
      }
      if(system.getRootSoftwareComposition() == null) {
         // A root prototype is created if missing, because updateEcuExtractByTopLevelComposition
         // calls setSoftwareComposition on it.
         system.setRootSoftwareComposition(TresosDBFactory.getInstance().createRootSwCompositionPrototype(DEFAULT_ROOT_COMPOSITION_PROTOTYPE));
      }
      return system;
   }
   
   private Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> getMappedComponentPrototypes() {
      Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> mappedSwComponentPrototypes = new LinkedHashSet<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>>();

      // With an ECU instance, only the prototypes in that ECU's SwcToEcuMappings count. Without
      // one, every leaf prototype under the top-level composition counts.
      if(m_system != null && m_ecuInstance != null) {
         for(ISystemMapping curMapping : m_system.getMappings().values()) {
        	 for(ISwcToEcuMapping curSwcMapping : curMapping.getSwMappings().values()) {
                 if(!curSwcMapping.getEcuInstance().equals(m_ecuInstance)) {
                    continue;
                 }
                 for(IComponentInSystemInstanceRef ref : curSwcMapping.getComponents()) {
   	           		List<ISwComponentPrototype> newContext = new LinkedList<ISwComponentPrototype>(ref.getContextComponents());
   	           		// A mapped composition stands for all leaf prototypes inside it, each paired
   	           		// with its full context.
   	           		if(ref.getTargetComponent().getType() instanceof ICompositionSwComponentType) {
   	           			newContext.add(ref.getTargetComponent());
   	           			mappedSwComponentPrototypes.addAll(getComponentPrototypesWithContext(
   	           					(ICompositionSwComponentType)ref.getTargetComponent().getType(),
   	           					newContext));
   	           		} else {
   	           			mappedSwComponentPrototypes.add(new Pair<ISwComponentPrototype, List<ISwComponentPrototype>>(ref.getTargetComponent(), newContext));
   	           		}
                 }
              }
		  }
	   } else {
		  ICompositionSwComponentType chosenTopLevelComposition = m_topLevelComposition;
	      if(m_system != null 
	    		  && m_system.getRootSoftwareComposition() != null
	    		  && m_system.getRootSoftwareComposition().getSoftwareComposition() != null) {
	    	  chosenTopLevelComposition = m_system.getRootSoftwareComposition().getSoftwareComposition();
	      }

	      if(chosenTopLevelComposition != null) {
	    	   for(ISwComponentPrototype curComponentPrototype : chosenTopLevelComposition.getComponents().values()) {
	    		   if(curComponentPrototype.getType() instanceof ICompositionSwComponentType) {
	    			   List<ISwComponentPrototype> newContext = new LinkedList<ISwComponentPrototype>();
	    			   newContext.add(curComponentPrototype);
	          	    	mappedSwComponentPrototypes.addAll(getComponentPrototypesWithContext(
	          	    			(ICompositionSwComponentType)curComponentPrototype.getType(),
	          	    			newContext));
	    		   } else {
	    			   mappedSwComponentPrototypes.add(new Pair<ISwComponentPrototype, List<ISwComponentPrototype>>(curComponentPrototype, new LinkedList<ISwComponentPrototype>()));
	    		   }
	             }
	      }
	   }

      return mappedSwComponentPrototypes;
   }

   private Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> getComponentPrototypesWithContext(ICompositionSwComponentType composition, List<ISwComponentPrototype> context) {
      Set<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>> mappedSwComponentPrototypes = new LinkedHashSet<Pair<ISwComponentPrototype, List<ISwComponentPrototype>>>();
      
      for(ISwComponentPrototype curComponentPrototype : composition.getComponents().values()) {
         // On a cycle the status is set and only the prototypes collected so far at this level are
         // returned.
         if(context.contains(curComponentPrototype)) {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_CYCLE_DETECTED(
            		DataModelAccess.getASPath(curComponentPrototype)
            ));
            return mappedSwComponentPrototypes;
         }
         if(curComponentPrototype.getType() instanceof ICompositionSwComponentType) {
            List<ISwComponentPrototype> newContext = new LinkedList<ISwComponentPrototype>(context);
            newContext.add(curComponentPrototype);
            mappedSwComponentPrototypes.addAll(
               getComponentPrototypesWithContext(
                  (ICompositionSwComponentType)curComponentPrototype.getType(), 
                  newContext
               )
            );
         } else {
            // The same context list is shared by all pairs of this level; it is never changed
            // after this point.
            mappedSwComponentPrototypes.add(new Pair<ISwComponentPrototype, List<ISwComponentPrototype>>(curComponentPrototype, context));
         }         
      }
      
      return mappedSwComponentPrototypes;
   }
   /**
    * Helps to find out the the already existing root sw-component prototype for a given
    * set of sw component prototypes with their containers within the existing composition 
    * type hierarchy
    *
    * @param componentPrototype is the sw component prototype in the existing composition type
    * @param context is the container of the sw component prototype
    * @return the root sw component prototype
    */
    private ISwComponentPrototype getMappedRootSwCompositionComponentPrototype(ISwComponentPrototype componentPrototype, LinkedList<ISwComponentPrototype> context) {
      ISwComponentPrototype mappedComponentPrototype = null;

      // trying to find the matching root sw composition prototype
      for(Pair<ISwComponentPrototype, LinkedList<ISwComponentPrototype>> mappedPair : m_swComponentPrototypeMapping.keySet()) {
         // match on short name, type and context
         if(mappedPair.getFirst().getShortName().equals(componentPrototype.getShortName())
            && mappedPair.getFirst().getType().equals(componentPrototype.getType())
            && Lists.equals(mappedPair.getLast(), context, true)) {
            // the first match is taken
            mappedComponentPrototype = m_swComponentPrototypeMapping.get(mappedPair);
            break;
         }
      }
      return mappedComponentPrototype;
   }

   /**
    * Key for the dedup maps. The first entity is always the requiring side and the second the
    * providing side, so one link reached from either end gives equal keys. A null entity stands
    * for the boundary of the new root composition.
    */
   private class Connection{
      IEntity connectedEntityOne;
      IEntity connectedEntityTwo;
      
       Connection(IEntity e1, IEntity e2){
         connectedEntityOne = e1;
         connectedEntityTwo = e2;
      }
      @Override
      public int hashCode() {
         final int prime = 31;
         int result = 1;
         // The enclosing creator's hash is mixed in, and equals also compares it, so connections
         // from two creator instances never match.
         result = prime * result + getOuterType().hashCode();
         result = prime * result + ((connectedEntityOne == null) ? 0 : connectedEntityOne.hashCode());
         result = prime * result + ((connectedEntityTwo == null) ? 0 : connectedEntityTwo.hashCode());
         return result;
      }
      @Override
      public boolean equals(Object obj) {
         if(this == obj)
            return true;
         if(obj == null)
            return false;
         if(getClass() != obj.getClass())
            return false;
         Connection other = (Connection)obj;
         if(!getOuterType().equals(other.getOuterType()))
            return false;
         if(connectedEntityOne == null) {
            if(other.connectedEntityOne != null)
               return false;
         } else if(!connectedEntityOne.equals(other.connectedEntityOne))
            return false;
         if(connectedEntityTwo == null) {
            if(other.connectedEntityTwo != null)
               return false;
         } else if(!connectedEntityTwo.equals(other.connectedEntityTwo))
            return false;
         return true;
      }
      private EcuExtractCreator getOuterType() {
         return EcuExtractCreator.this;
      }      
   }
}
