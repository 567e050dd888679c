package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Persistent instance reference holding one insertion-ordered set per kind of context element and
 * one single field per kind of target. Each kind has its own field and its own add, remove and
 * unset methods.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {
    
    @Override
    public void dbDelete() throws TresosDBException {

        // An entity that is not persistent has no row to delete, so it returns without touching
        // m_tresosDB or m_dbId.
        if (!dbIsPersistent())
            return;
        
        // Every reference, context or target, and every incoming link from a flat instance
        // descriptor or collection is dropped before the row goes. These calls run while
        // m_tresosDB and m_dbId are still set, because both are cleared at the end of this method.
        unsetAllContextElementRootSwCompositionPrototype();
        unsetAllContextElementSwComponentPrototype();
        unsetAllContextElementPortPrototype();
        unsetAllContextElementModeDeclarationGroupPrototype();
        unsetAllContextElementModeDeclaration();
        unsetAllContextElementModeTransition();
        unsetAllContextElementAutosarDataPrototype();
        unsetAllContextElementApplicationCompositeElementDataPrototype();
        unsetAllContextElementClientServerOperation();
        unsetAllContextElementTrigger();
        unsetAllContextElementNvBlockDescriptor();
        unsetAllContextElementPerInstanceMemory();
        unsetAllContextElementBswModuleDescription();
        unsetAllContextElementInternalBehavior();
        unsetAllTargetRootSwCompositionPrototype();
        unsetAllTargetSwComponentPrototype();
        unsetAllTargetPortPrototype();
        unsetAllTargetInternalBehavior();
        unsetAllTargetModeDeclarationGroupPrototype();
        unsetAllTargetApplicationCompositeElementDataPrototype();
        unsetAllTargetAutosarDataPrototype();
        unsetAllTargetSwConnector();
        unsetAllTargetPortGroup();
        unsetAllTargetModeDeclarationMapping();
        unsetAllTargetClientServerOperation();
        unsetAllTargetRunnableEntity();
        unsetAllTargetPerInstanceMemory();
        unsetAllTargetRTEEvent();
        unsetAllTargetSwcServiceDependency();
        unsetAllTargetDataPrototypeGroup();
        unsetAllTargetRunnableEntityGroup();
        unsetAllTargetSystem();
        unsetAllTargetSwcBswMapping();
        unsetAllTargetModeDeclaration();
        unsetAllTargetModeTransition();
        unsetAllTargetTrigger();
        unsetAllTargetBswModuleDescription();
        unsetAllContextElementSwConnector();
        unsetAllContextElementPortGroup();
        unsetAllContextElementModeDeclarationMapping();
        unsetAllContextElementRunnableEntity();
        unsetAllContextElementRTEEvent();
        unsetAllContextElementSwcServiceDependency();
        unsetAllContextElementDataPrototypeGroup();
        unsetAllContextElementRunnableEntityGroup();
        unsetAllContextElementSystem();
        unsetAllContextElementSwcBswMapping();
        unsetAllTargetExternalTriggeringPointIdent();
        unsetAllTargetModeAccessPointIdent();
        unsetAllContextElementExternalTriggeringPointIdent();
        unsetAllContextElementModeAccessPointIdent();
        unsetAllTargetNvBlockDescriptor();
        unsetAllTargetBswServiceDependencyIdent();
        unsetAllContextElementBswServiceDependencyIdent();
        unsetAllTargetAbstractAccessPoint();
        unsetAllContextElementAbstractAccessPoint();
        unsetAllTargetBulkNvDataDescriptor();
        unsetAllContextElementBulkNvDataDescriptor();
        unsetAllTargetImplementationDataTypeElement();
        unsetAllContextElementImplementationDataTypeElement();
        unsetAllTargetDiagnosticParameterIdent();
        unsetAllContextElementDiagnosticParameterIdent();
        unsetAllFlatInstanceDescriptorOfEcuExtractReference();
        unsetAllFlatInstanceDescriptorOfUpstreamReference();
        unsetAllCollectionOfCollectedInstance();
        unsetAllCollectionOfSourceInstance();

        // Custom attributes are removed before the transaction below is opened, so they are not
        // part of its commit or rollback.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Remembers whether the caller already opened a transaction. This method only begins,
        // commits or rolls back a transaction it opened itself, so it can run inside a larger
        // caller transaction.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                // The statement is cached in the accessor under this name and built only on first
                // use.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AnyInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("AnyInstanceRef_removeSingleAttributes", accessor.deleteRowById("CMN2_AnyInstanceRef", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // A transaction opened by the caller is left for the caller to commit.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            // SQL failures are queued as FAILED_UPDATE and not rethrown to the caller.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // An own transaction is still open here only when the commit did not run or did not
            // finish, and it is then rolled back. A caller's transaction is never rolled back
            // here.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Runs even when the delete failed, since errors above are only queued. The entity leaves
        // the cache, loses its database handle and gets id -1 in every case.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same shared factory.
        return TresosDBFactory.getInstance();
    }

    /** Context element Element can be a valid instance of SystemTemplate#RootSwCompositionPrototype. */
    private LinkedHashSet<IRootSwCompositionPrototype> m_contextElementRootSwCompositionPrototypes = null;

    /** Element can be a valid instance of SwComponentTemplate#SwComponentPrototype. */
    private LinkedHashSet<ISwComponentPrototype> m_contextElementSwComponentPrototypes = null;

    /** Element can be a valid instance of SwComponentTemplate#PortPrototype. */
    private LinkedHashSet<IPortPrototype> m_contextElementPortPrototypes = null;

    /** Element can be a valid instance of CommonStructure#ModeDeclarationGroupPrototype. */
    private LinkedHashSet<IModeDeclarationGroupPrototype> m_contextElementModeDeclarationGroupPrototypes = null;

    /** Element can be a valid instance of CommonStructure.ModeDeclaration#ModeDeclaration. */
    private LinkedHashSet<IModeDeclaration> m_contextElementModeDeclarations = null;

    /** Element can be a valid instance of CommonStructure.ModeDeclaration#ModeTransition. */
    private LinkedHashSet<IModeTransition> m_contextElementModeTransitions = null;

    /** Element can be a valid instance of SwComponentTemplate.Datatype.DataPrototypes#AutosarDataPrototype. */
    private LinkedHashSet<IAutosarDataPrototype> m_contextElementAutosarDataPrototypes = null;

    /** Element can be a valid instance of SwComponentTemplate.Datatype.DataPrototypes#ApplicationCompositeElementDataPrototype. */
    private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextElementApplicationCompositeElementDataPrototypes = null;

    /** Element can be a valid instance of SwComponentTemplate.Portinterface#ClientServerOperation. */
    private LinkedHashSet<IClientServerOperation> m_contextElementClientServerOperations = null;

    /** Element can be a valid instance of CommonStructure.TriggerDeclaration#Trigger. */
    private LinkedHashSet<ITrigger> m_contextElementTriggers = null;

    /** Element can be a valid instance of SwComponentTemplate.NvBlockComponent#NvBlockDescriptor. */
    private LinkedHashSet<INvBlockDescriptor> m_contextElementNvBlockDescriptors = null;

    /** Element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.PerInstanceMemory#PerInstanceMemory. */
    private LinkedHashSet<IPerInstanceMemory> m_contextElementPerInstanceMemorys = null;

    /** Element can be a valid instance of BswModuleTemplate.BswOverview#BswModuleDescription. */
    private LinkedHashSet<IBswModuleDescription> m_contextElementBswModuleDescriptions = null;

    /** Element can be a valid instance of CommonStructure.InternalBehavior#InternalBehavior. */
    private LinkedHashSet<IInternalBehavior> m_contextElementInternalBehaviors = null;

    /** Target element can be a valid instance of SystemTemplate#RootSwCompositionPrototype. */
    private IRootSwCompositionPrototype m_targetRootSwCompositionPrototype = null;

    /** Target element can be a valid instance of SwComponentTemplate#SwComponentPrototype. */
    private ISwComponentPrototype m_targetSwComponentPrototype = null;

    /** Target element can be a valid instance of SwComponentTemplate#PortPrototype. */
    private IPortPrototype m_targetPortPrototype = null;

    /** Target element can be a valid instance of CommonStructure#InternalBehavior. */
    private IInternalBehavior m_targetInternalBehavior = null;

    /** Target element can be a valid instance of CommonStructure#ModeDeclarationGroupPrototype. */
    private IModeDeclarationGroupPrototype m_targetModeDeclarationGroupPrototype = null;

    /** Target element can be a valid instance of SwComponentTemplate.Datatype.DataPrototypes#ApplicationCompositeElementDataPrototype. */
    private IApplicationCompositeElementDataPrototype m_targetApplicationCompositeElementDataPrototype = null;

    /** Target element can be a valid instance of SwComponentTemplate.Datatype.DataPrototypes#AutosarDataPrototype. */
    private IAutosarDataPrototype m_targetAutosarDataPrototype = null;

    /**
     * Incoming reference from a flat instance descriptor. It is cleared by dbDelete through
     * unsetAllFlatInstanceDescriptorOfEcuExtractReference.
     */
    private IFlatInstanceDescriptor m_flatInstanceDescriptorOfEcuExtractReference = null;

    /**
     * Incoming reference from a flat instance descriptor. It is cleared by dbDelete through
     * unsetAllFlatInstanceDescriptorOfUpstreamReference.
     */
    private IFlatInstanceDescriptor m_flatInstanceDescriptorOfUpstreamReference = null;

    /**
     * Incoming reference from a collection. It is cleared by dbDelete through
     * unsetAllCollectionOfCollectedInstance.
     */
    private ICollection m_collectionOfCollectedInstance = null;

    /**
     * Incoming reference from a collection. It is cleared by dbDelete through
     * unsetAllCollectionOfSourceInstance.
     */
    private ICollection m_collectionOfSourceInstance = null;

    /** Target element can be a valid instance of SwComponentTemplate.Composition#SwConnector. */
    private ISwConnector m_targetSwConnector = null;

    /** Target element can be a valid instance of SwComponentTemplate.Components#PortGroup. */
    private IPortGroup m_targetPortGroup = null;

    /** Target element can be a valid instance of SwComponentTemplate.Portinterface#ModeDeclarationMapping. */
    private IModeDeclarationMapping m_targetModeDeclarationMapping = null;

    /** Target element can be a valid instance of SwComponentTemplate.Portinterface#ClientServerOperation. */
    private IClientServerOperation m_targetClientServerOperation = null;

    /** Target element can be a valid instance of SwComponentTemplate.SwcInternalBehavior#RunnableEntity. */
    private IRunnableEntity m_targetRunnableEntity = null;

    /** Target element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.PerInstanceMemory#PerInstanceMemory. */
    private IPerInstanceMemory m_targetPerInstanceMemory = null;

    /** Target element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.RTEEvents#RTEEvent. */
    private IRTEEvent m_targetRTEEvent = null;

    /** Target element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.ServiceMapping#SwcServiceDependency. */
    private ISwcServiceDependency m_targetSwcServiceDependency = null;

    /** Target element can be a valid instance of SwComponentTemplate.ImplicitCommunicationBehavior#DataPrototypeGroup. */
    private IDataPrototypeGroup m_targetDataPrototypeGroup = null;

    /** Target element can be a valid instance of SwComponentTemplate.ImplicitCommunicationBehavior#RunnableEntityGroup. */
    private IRunnableEntityGroup m_targetRunnableEntityGroup = null;

    /** Target element can be a valid instance of SystemTemplate#System. */
    private ISystem m_targetSystem = null;

    /** Target element can be a valid instance of CommonStructure.SwcBswMapping#SwcBswMapping. */
    private ISwcBswMapping m_targetSwcBswMapping = null;

    /** Target element can be a valid instance of CommonStructure.ModeDeclaration#ModeDeclaration. */
    private IModeDeclaration m_targetModeDeclaration = null;

    /** Target element can be a valid instance of CommonStructure.ModeDeclaration#ModeTransition. */
    private IModeTransition m_targetModeTransition = null;

    /** Target element can be a valid instance of CommonStructure.TriggerDeclaration#Trigger. */
    private ITrigger m_targetTrigger = null;

    /** Target element can be a valid instance of BswModuleTemplate.BswOverview#BswModuleDescription. */
    private IBswModuleDescription m_targetBswModuleDescription = null;

    /** Element can be a valid instance of SwComponentTemplate.Composition#SwConnector. */
    private LinkedHashSet<ISwConnector> m_contextElementSwConnectors = null;

    /** Element can be a valid instance of SwComponentTemplate.Components#PortGroup. */
    private LinkedHashSet<IPortGroup> m_contextElementPortGroups = null;

    /** Element can be a valid instance of SwComponentTemplate.Portinterface#ModeDeclarationMapping. */
    private LinkedHashSet<IModeDeclarationMapping> m_contextElementModeDeclarationMappings = null;

    /** Element can be a valid instance of SwComponentTemplate.SwcInternalBehavior#RunnableEntity. */
    private LinkedHashSet<IRunnableEntity> m_contextElementRunnableEntitys = null;

    /** Element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.RTEEvents#RTEEvent. */
    private LinkedHashSet<IRTEEvent> m_contextElementRTEEvents = null;

    /** Element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.ServiceMapping#SwcServiceDependency. */
    private LinkedHashSet<ISwcServiceDependency> m_contextElementSwcServiceDependencys = null;

    /** Element can be a valid instance of SwComponentTemplate.ImplicitCommunicationBehavior#DataPrototypeGroup. */
    private LinkedHashSet<IDataPrototypeGroup> m_contextElementDataPrototypeGroups = null;

    /** Element can be a valid instance of SwComponentTemplate.ImplicitCommunicationBehavior#RunnableEntityGroup. */
    private LinkedHashSet<IRunnableEntityGroup> m_contextElementRunnableEntityGroups = null;

    /** Element can be a valid instance of SystemTemplate#System. */
    private LinkedHashSet<ISystem> m_contextElementSystems = null;

    /** Element can be a valid instance of CommonStructure.SwcBswMapping#SwcBswMapping. */
    private LinkedHashSet<ISwcBswMapping> m_contextElementSwcBswMappings = null;

    /** Target element can be a valid instance of SwComponentTemplate.RptScenario#ExternalTriggeringPointIdent. */
    private IExternalTriggeringPointIdent m_targetExternalTriggeringPointIdent = null;

    /** Target element can be a valid instance of SwComponentTemplate.RptScenario#ModeAccessPointIdent. */
    private IModeAccessPointIdent m_targetModeAccessPointIdent = null;

    /** Element can be a valid instance of SwComponentTemplate.RptScenario#ExternalTriggeringPointIdent. */
    private LinkedHashSet<IExternalTriggeringPointIdent> m_contextElementExternalTriggeringPointIdents = null;

    /** Element can be a valid instance of SwComponentTemplate.RptScenario#ModeAccessPointIdent. */
    private LinkedHashSet<IModeAccessPointIdent> m_contextElementModeAccessPointIdents = null;

    /** Target element can be a valid instance of SwComponentTemplate.NvBlockComponent#NvBlockDescriptor. */
    private INvBlockDescriptor m_targetNvBlockDescriptor = null;

    /** Target element can be a valid instance of DiagnosticExtract.ServiceMapping#BswServiceDependencyIdent. */
    private IBswServiceDependencyIdent m_targetBswServiceDependencyIdent = null;

    /** Element can be a valid instance of DiagnosticExtract.ServiceMapping#BswServiceDependencyIdent. */
    private LinkedHashSet<IBswServiceDependencyIdent> m_contextElementBswServiceDependencyIdents = null;

    /** Target element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.accesscount#AbstractAccessPoint. */
    private IAbstractAccessPoint m_targetAbstractAccessPoint = null;

    /** Element can be a valid instance of SwComponentTemplate.SwcInternalBehavior.accesscount#AbstractAccessPoint. */
    private LinkedHashSet<IAbstractAccessPoint> m_contextElementAbstractAccessPoints = null;

    /** Target element can be a valid instance of SwComponentTemplate.NvBlockComponent#BulkNvDataDescriptor. */
    private IBulkNvDataDescriptor m_targetBulkNvDataDescriptor = null;

    /** Element can be a valid instance of SwComponentTemplate.NvBlockComponent#BulkNvDataDescriptor. */
    private LinkedHashSet<IBulkNvDataDescriptor> m_contextElementBulkNvDataDescriptors = null;

    /** Target element can be a valid instance of CommonStructure.ImplementationDataTypeElements#ImplementationDataTypeElement. */
    private IImplementationDataTypeElement m_targetImplementationDataTypeElement = null;

    /** Element can be a valid instance of CommonStructure.ImplementationDataTypeElements#ImplementationDataTypeElement. */
    private LinkedHashSet<IImplementationDataTypeElement> m_contextElementImplementationDataTypeElements = null;

    /** Target element can be a valid instance of DiagnosticExtract.CommonDiagnostics#DiagnosticParameterIdent. */
    private IDiagnosticParameterIdent m_targetDiagnosticParameterIdent = null;

    /** Element can be a valid instance of DiagnosticExtract.CommonDiagnostics#DiagnosticParameterIdent. */
    private LinkedHashSet<IDiagnosticParameterIdent> m_contextElementDiagnosticParameterIdents = null;

    /**
     * @param contextElementRootSwCompositionPrototypes the new value of the '{@link #getContextElementRootSwCompositionPrototypes_() <em>ContextElement Root Sw Composition Prototypes</em>}' list.
     * @throws TresosDBException 
     */
    protected void setContextElementRootSwCompositionPrototypes_( Set<IRootSwCompositionPrototype> contextElementRootSwCompositionPrototypes ) {
        // copy, since the returned set is a view of the field modified below
        Set<? extends IRootSwCompositionPrototype> entities = new LinkedHashSet<IRootSwCompositionPrototype>( getContextElementRootSwCompositionPrototypes() );
        if( entities != null ) {
            for( IRootSwCompositionPrototype entity : entities ) {
                // Each element goes through the public remove, so each link is also unset in the
                // database, not only dropped from the set.
                removeContextElementRootSwCompositionPrototype( entity );
            }
        }
        // A null argument leaves the list empty. Duplicates in the argument are stored once,
        // because add returns early on elements already present.
        if( contextElementRootSwCompositionPrototypes != null ) {
            for( IRootSwCompositionPrototype entity : contextElementRootSwCompositionPrototypes ) {
                addContextElementRootSwCompositionPrototype( entity );
            }
        }
    }

    /**
     * @return a reference to the '{@link #getContextElementRootSwCompositionPrototypes_() <em>ContextElement Root Sw Composition Prototypes</em>}' list.
     */
    protected LinkedHashSet<RootSwCompositionPrototype> getContextElementRootSwCompositionPrototypes_() {
        // The set is loaded before the dangling check, because the check iterates the field
        // directly.
        dbLoadContextElementRootSwCompositionPrototype( false );
        checkContextElementRootSwCompositionPrototype();
        // Returns the field itself, not a copy or a view, so changes made through it skip the
        // database calls done by add and remove. The detour through Object is needed because Java
        // will not cast a LinkedHashSet of the interface type straight to one of the
        // implementation type. Elements are not checked at runtime.
        Object result = m_contextElementRootSwCompositionPrototypes;
        return (LinkedHashSet<RootSwCompositionPrototype>) result;
    }

    /**
     * Adds the given element to the '{@link #getContextElementRootSwCompositionPrototypes <em>ContextElement Root Sw Composition Prototypes</em>}' list.
     * @throws TresosDBException 
     */
    @Override
    public void addContextElementRootSwCompositionPrototype( IRootSwCompositionPrototype contextElementRootSwCompositionPrototype ) throws TresosDBException  {
        // Null elements are rejected before any loading or database work.
        Assert.assertNotNull( "contextElementRootSwCompositionPrototype", contextElementRootSwCompositionPrototype ); //$NON-NLS-1$
        // The stored links are loaded first so the duplicate check below also sees links that
        // exist only in the database.
        dbLoadContextElementRootSwCompositionPrototype( false );
        // Adding an element already present is a no-op and writes nothing. Equality follows the
        // elements' own equals and hashCode.
        if( m_contextElementRootSwCompositionPrototypes.contains( contextElementRootSwCompositionPrototype ) ) return;
        // The cross-database check runs before the set changes, so a rejected element leaves both
        // the set and the database untouched.
        checkAddContextElementRootSwCompositionPrototype( contextElementRootSwCompositionPrototype );
        m_contextElementRootSwCompositionPrototypes.add( contextElementRootSwCompositionPrototype );
        // The database write happens only after the in-memory add succeeds.
        dbSetContextElementRootSwCompositionPrototype(contextElementRootSwCompositionPrototype);
    }

    private void checkAddContextElementRootSwCompositionPrototype( IRootSwCompositionPrototype contextElementRootSwCompositionPrototype ) throws TresosDBException {
        // Throws only when both sides belong to a database and the databases differ. If either
        // side has no database yet, the add is allowed.
        if( ( dbGetTresosDB() != null ) && ( contextElementRootSwCompositionPrototype.dbGetTresosDB() != null ) && ( dbGetTresosDB() != contextElementRootSwCompositionPrototype.dbGetTresosDB() ) ) throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
    }

    /**
     * Removes the given element from the '{@link #getContextElementRootSwCompositionPrototypes_() <em>ContextElement Root Sw Composition Prototypes</em>}' list.
     * @throws TresosDBException 
     */
    @Override
    public void removeContextElementRootSwCompositionPrototype( IRootSwCompositionPrototype contextElementRootSwCompositionPrototype ) throws TresosDBException  {
        // Null elements are rejected before any loading or database work.
        Assert.assertNotNull( "contextElementRootSwCompositionPrototype", contextElementRootSwCompositionPrototype ); //$NON-NLS-1$
        dbLoadContextElementRootSwCompositionPrototype( false );
        // Removing an element that is not present is a no-op and writes nothing to the database.
        if( !m_contextElementRootSwCompositionPrototypes.contains( contextElementRootSwCompositionPrototype ) ) return;
        // The element is dropped from memory before the database unset. If that unset throws, the
        // element is already gone from the set.
        m_contextElementRootSwCompositionPrototypes.remove( contextElementRootSwCompositionPrototype );
        dbUnsetContextElementRootSwCompositionPrototype(contextElementRootSwCompositionPrototype);
    }

    protected void unsetAllContextElementRootSwCompositionPrototype() throws TresosDBException {
        // The old set may be null if it was never loaded. It is handed on to the database unset as
        // it is.
        Set<? extends IRootSwCompositionPrototype> contextElementRootSwCompositionPrototypes = m_contextElementRootSwCompositionPrototypes;
        // The field is nulled before the database call. If that call throws, the in-memory set is
        // still already gone.
        m_contextElementRootSwCompositionPrototypes = null;
        dbUnsetContextElementRootSwCompositionPrototype(contextElementRootSwCompositionPrototypes);
    }

    /**
     * @return an unmodifiable view of the '{@link RootSwCompositionPrototype <em>ContextElement Root Sw Composition Prototypes</em>}' list.
     * @throws TresosDBException 
     */
    @Override
    public Set<? extends IRootSwCompositionPrototype> getContextElementRootSwCompositionPrototypes() throws TresosDBException {
        // The set is loaded and pruned before the view is made, so the view never shows elements
        // that were no longer persistent at this point.
        dbLoadContextElementRootSwCompositionPrototype( false );
        checkContextElementRootSwCompositionPrototype();
        // The view is read-only but live. Later adds and removes on this entity show through it.
        return Collections.unmodifiableSet( m_contextElementRootSwCompositionPrototypes );
    }
    
    private void checkContextElementRootSwCompositionPrototype() throws TresosDBException {
        // Pruning runs only for a persistent owner. A transient owner keeps all its elements,
        // including transient ones.
        if( dbIsPersistent() ) {
            // Created only when something dangles, so the common case allocates nothing.
            Set<IRootSwCompositionPrototype> dangling = null;
            for( IRootSwCompositionPrototype contextElementRootSwCompositionPrototype : m_contextElementRootSwCompositionPrototypes ) {
                if( ! contextElementRootSwCompositionPrototype.dbIsPersistent() ) {
                    if( dangling == null ) dangling = new HashSet<IRootSwCompositionPrototype>();
                    // Dangling elements are collected first and removed afterwards. Removing them
                    // during the loop would throw ConcurrentModificationException.
                    dangling.add( contextElementRootSwCompositionPrototype );
                }
            }
            if( dangling != null ) {
                // Dangling elements are removed from memory and from the database together, so
                // both keep the same set of links.
                m_contextElementRootSwCompositionPrototypes.removeAll( dangling );
                dbUnsetContextElementRootSwCompositionPrototypes_Dangling( dangling );
            }
        }
    }

    @Override
    public boolean isContextElementRootSwCompositionPrototypeOptional() {
        // Always optional, so an empty set of context root compositions is valid.
        return true;
    }

    private void dbSetContextElementRootSwCompositionPrototype(IRootSwCompositionPrototype contextElementRootSwCompositionPrototype) throws TresosDBException {
        // Every add uses the same fixed second argument.
        dbSetContextElementRootSwCompositionPrototype(contextElementRootSwCompositionPrototype, 3);
    }

    /**
     * Created eagerly with a small capacity, unlike the reference sets, which start as null.
     */
    private HashSet<IRootSwCompositionPrototype> m_dbIsSetContextElementRootSwCompositionPrototypes = new HashSet<IRootSwCompositionPrototype>(4);

}
