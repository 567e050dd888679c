package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
                               implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

    // -------------------------------------------------------------------------
    // methods
    // -------------------------------------------------------------------------

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads every association of this entity, including the parent associations ARPackage and
        // AUTOSAR.
        dbLoadSubPackage(true);
        dbLoadSwAddrMethod(true);
        dbLoadEndToEndProtectionSet(true);
        dbLoadPortInterface(true);
        dbLoadModeDeclarationGroup(true);
        dbLoadConstantSpecification(true);
        dbLoadCompuMethod(true);
        dbLoadUnit(true);
        dbLoadDatatype(true);
        dbLoadInternalBehavior(true);
        dbLoadEcuSwComposition(true);
        dbLoadComponentType(true);
        dbLoadBswModuleDescription(true);
        dbLoadBswBehavior(true);
        dbLoadSystem(true);
        dbLoadAbstractSignal(true);
        dbLoadSwBaseType(true);
        dbLoadGateway(true);
        dbLoadPdu(true);
        dbLoadISignal(true);
        dbLoadFrame(true);
        dbLoadIPduGroup(true);
        dbLoadPdurIPduGroup(true);
        dbLoadCommunicationCluster(true);
        dbLoadEcuInstance(true);
        dbLoadARPackage(true);
        dbLoadAUTOSAR(true);
        dbLoadSwService(true);
        dbLoadDataConstr(true);
        dbLoadSwRecordLayout(true);
        dbLoadPhysicalDimension(true);
        dbLoadImplementation(true);
    }

        @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB==null||m_dbId<0) {
            return;
        }
        // Skipped for an entity without a TresosDB or not yet persistent. Otherwise this takes the
        // update branch, which rewrites the single attributes only and saves no children or
        // references despite refs=3.
        dbSave(null, 3);
    }

    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For an entity that is already persistent this returns without writing anything, because
        // refs=3 is not 2.
        dbSave(tresosDB, 3);
    }


    /**
     * refs is a bit set: 1 saves this entity and its children, 2 saves references, 3 does both.
     * For example, refs=3 on a new entity inserts its row, saves every child, then runs the
     * reference pass, while refs=1 skips the reference pass.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException { 
        // While m_dbLoop is set, every save request returns at once without writing anything.
        if(m_dbLoop) {
            return;
        }
        
        // check for errors
        if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            // An entity already persistent in one TresosDB cannot be saved into a different one.
            throw new TresosDBException(3,"Object is already saved to another TresosDB");
        }
        // Values with neither bit 1 nor bit 2 set, such as 0 or 4, are rejected before any
        // database access.
        if((refs&3)==0) {
            throw new TresosDBException(3,"refs is not set");
        }
               
        // With an explicit TresosDB, an already persistent entity is left untouched unless refs is
        // exactly 2. For example, dbSave(db, 3) on a saved entity returns here, while dbSave(db,
        // 2) continues.
        if(tresosDB!=null && m_dbId>=0 && (refs != 2) ) {
            return;
        }
        
        // set TresosDB
        if(tresosDB==null) {
            // A null TresosDB means the one this entity is already attached to.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // check parent.
        IEntity parentEntity = (IEntity) modelGetParent();
        // A root entity with no parent passes; otherwise the parent must belong to the TresosDB
        // this entity is saved to.
        if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(6,"Parent element is not part of the database");
        }
        
        DatabaseAccessor db = tresosDB.getDatabaseAccessor();
        
        // Only the outermost save owns the transaction. When the caller already has one, this save
        // joins it and never commits or rolls back itself.
        boolean localTrans = !db.hasTransaction();
        
        PreparedStatement ps;

        try {
            
            if(localTrans) {
                db.beginTransaction();
            }
            
            // refs exactly 2 writes no attributes and requires the row to exist already.
            if(refs == 2) {
                // update referenced elements only
                if(m_dbId<0) {
                    throw new TresosDBException(8,"Entity is not persistent");
                }
                dbSaveSubPackage(2);
                dbSaveSwAddrMethod(2);
                dbSaveEndToEndProtectionSet(2);
                dbSavePortInterface(2);
                dbSaveModeDeclarationGroup(2);
                dbSaveConstantSpecification(2);
                dbSaveCompuMethod(2);
                dbSaveUnit(2);
                dbSaveDatatype(2);
                dbSaveInternalBehavior(2);
                dbSaveEcuSwComposition(2);
                dbSaveComponentType(2);
                dbSaveBswModuleDescription(2);
                dbSaveBswBehavior(2);
                dbSaveSystem(2);
                dbSaveAbstractSignal(2);
                dbSaveSwBaseType(2);
                dbSaveGateway(2);
                dbSavePdu(2);
                dbSaveISignal(2);
                dbSaveFrame(2);
                dbSaveIPduGroup(2);
                dbSavePdurIPduGroup(2);
                dbSaveCommunicationCluster(2);
                dbSaveEcuInstance(2);
                dbSaveARPackage(2);
                dbSaveAUTOSAR(2);
                dbSaveSwService(2);
                dbSaveDataConstr(2);
                dbSaveSwRecordLayout(2);
                dbSavePhysicalDimension(2);
                dbSaveImplementation(2);
                
            } else if(m_dbId<0L) {

                ps = db.getPreparedStatement("ARPackage_insertSingleAttributes");
                
                try {
                    
                    // insert into single-attributes
                    if(ps==null) {
                        // The statement is built once and cached by name for later inserts.
                        // Parameters 1 to 3 follow the column order shortName, category, uuid.
                        ps = db.createPreparedStatement("ARPackage_insertSingleAttributes", db.createInsertRow("CMN_ARPackage", null, new String[]{"shortName", "category", "uuid"}));
                    }
                    
                    // Attributes not marked valid are stored as SQL NULL.
                    if(isShortNameValid()) {
                        ps.setString(1, getShortName());
                    } else {
                        ps.setNull(1, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        ps.setString(2, getCategory());
                    } else {
                        ps.setNull(2, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        ps.setString(3, getUuid());
                    } else {
                        ps.setNull(3, Types.VARCHAR);
                    }
                    
                    // Anything but exactly one inserted row is queued as an error. m_dbId stays
                    // negative, so the entity remains non-persistent and the local transaction is
                    // rolled back in finally.
                    if(db.executeUpdate(ps)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                        return;
                    }
                    
                    // The generated row ID is read right after the insert, before custom
                    // attributes, the cache entry and the children are saved.
                    m_dbId = db.queryId();
                    
                } catch(TresosDBException ex) {
                    // Failures are queued on the TresosDB instead of thrown, so the caller sees no
                    // exception from this step.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                
                // insert custom attributes
                dbSaveCustomAttributes();
                // Registered in the cache only once the row and its ID exist.
                db.getPersistentEntityCache().addEntity(this);
                
                // save the children; the parent associations ARPackage and AUTOSAR are not saved here
                dbSaveSubPackage(1);
                dbSaveSwAddrMethod(1);
                dbSaveEndToEndProtectionSet(1);
                dbSavePortInterface(1);
                dbSaveModeDeclarationGroup(1);
                dbSaveConstantSpecification(1);
                dbSaveCompuMethod(1);
                dbSaveUnit(1);
                dbSaveDatatype(1);
                dbSaveInternalBehavior(1);
                dbSaveEcuSwComposition(1);
                dbSaveComponentType(1);
                dbSaveBswModuleDescription(1);
                dbSaveBswBehavior(1);
                dbSaveSystem(1);
                dbSaveAbstractSignal(1);
                dbSaveSwBaseType(1);
                dbSaveGateway(1);
                dbSavePdu(1);
                dbSaveISignal(1);
                dbSaveFrame(1);
                dbSaveIPduGroup(1);
                dbSavePdurIPduGroup(1);
                dbSaveCommunicationCluster(1);
                dbSaveEcuInstance(1);
                dbSaveSwService(1);
                dbSaveDataConstr(1);
                dbSaveSwRecordLayout(1);
                dbSavePhysicalDimension(1);
                dbSaveImplementation(1);
                
                // This pass runs only after the pass above has inserted every child. Unlike that
                // pass, it includes the parent associations ARPackage and AUTOSAR.
                if((refs & 2)!=0) {
                    dbSaveSubPackage(2);
                    dbSaveSwAddrMethod(2);
                    dbSaveEndToEndProtectionSet(2);
                    dbSavePortInterface(2);
                    dbSaveModeDeclarationGroup(2);
                    dbSaveConstantSpecification(2);
                    dbSaveCompuMethod(2);
                    dbSaveUnit(2);
                    dbSaveDatatype(2);
                    dbSaveInternalBehavior(2);
                    dbSaveEcuSwComposition(2);
                    dbSaveComponentType(2);
                    dbSaveBswModuleDescription(2);
                    dbSaveBswBehavior(2);
                    dbSaveSystem(2);
                    dbSaveAbstractSignal(2);
                    dbSaveSwBaseType(2);
                    dbSaveGateway(2);
                    dbSavePdu(2);
                    dbSaveISignal(2);
                    dbSaveFrame(2);
                    dbSaveIPduGroup(2);
                    dbSavePdurIPduGroup(2);
                    dbSaveCommunicationCluster(2);
                    dbSaveEcuInstance(2);
                    dbSaveARPackage(2);
                    dbSaveAUTOSAR(2);
                    dbSaveSwService(2);
                    dbSaveDataConstr(2);
                    dbSaveSwRecordLayout(2);
                    dbSavePhysicalDimension(2);
                    dbSaveImplementation(2);
                }
                
            } else {
                
                // update attributes
                ps = db.getPreparedStatement("ARPackage_updateSingleAttributes");
                
                try {
                    
                    if(ps==null) {
                        ps = db.createPreparedStatement("ARPackage_updateSingleAttributes", db.createUpdateRow("CMN_ARPackage", "ID", null, new String[]{"shortName", "category", "uuid"}));
                    }
                    
                    if(isShortNameValid()) {
                        ps.setString(1, getShortName());
                    } else {
                        ps.setNull(1, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        ps.setString(2, getCategory());
                    } else {
                        ps.setNull(2, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        ps.setString(3, getUuid());
                    } else {
                        ps.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 selects the row by ID. This branch rewrites the three attributes
                    // only; children and references are not saved.
                    ps.setLong(4, m_dbId);
                    
                    // Zero rows means no row with m_dbId exists; the error is queued and the local
                    // transaction is rolled back in finally.
                    if(db.executeUpdate(ps)!=1) {
                        // ERROR: Update failed
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_ARPackage"));
                        return;
                    }
                    
                } catch(TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                
            }
               
            // Reached only when no step returned early; every early return above leaves the
            // transaction open for the rollback below.
            if(localTrans) {
                db.commitTransaction();
            }
            
        } catch(SQLException ex2) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex2.getMessage()));
            return;
        } finally {
            // rollback uncommited transaction on error
            if(localTrans) {
                // After a commit no transaction remains, so this rolls back only when an exception
                // or early return skipped the commit. A transaction begun by the caller is never
                // rolled back here.
                if(db.hasTransaction()) {
                    db.rollbackTransaction();
                }
            }
        }
    }


    @Override
    public void dbDelete() throws TresosDBException {
        
        // An entity never saved, or already deleted, is left as it is.
        if(!dbIsPersistent()) {
            return;
        }
        
        // iterate through all associations and remove them
        unsetAllSubPackage();
        // All associations are released before the row is removed, with the parent links ARPackage
        // and AUTOSAR last.
        unsetAllSwAddrMethod();
        unsetAllEndToEndProtectionSet();
        unsetAllPortInterface();
        unsetAllModeDeclarationGroup();
        unsetAllConstantSpecification();
        unsetAllCompuMethod();
        unsetAllUnit();
        unsetAllDatatype();
        unsetAllInternalBehavior();
        unsetAllEcuSwComposition();
        unsetAllComponentType();
        unsetAllBswModuleDescription();
        unsetAllBswBehavior();
        unsetAllSystem();
        unsetAllAbstractSignal();
        unsetAllSwBaseType();
        unsetAllGateway();
        unsetAllPdu();
        unsetAllISignal();
        unsetAllFrame();
        unsetAllIPduGroup();
        unsetAllPdurIPduGroup();
        unsetAllCommunicationCluster();
        unsetAllEcuInstance();
        unsetAllSwService();
        unsetAllDataConstr();
        unsetAllSwRecordLayout();
        unsetAllPhysicalDimension();
        unsetAllImplementation();
        
        unsetAllARPackage();
        unsetAllAUTOSAR();
        
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
        
        boolean localTrans = !db.hasTransaction();
        
        try {
            
            if(localTrans) {
                db.beginTransaction();
            }
        
            // remove from single-attributes
            try {
                
                PreparedStatement ps = db.getPreparedStatement("ARPackage_removeSingleAttributes");
                
                if(ps==null) {
                    ps = db.createPreparedStatement("ARPackage_removeSingleAttributes", db.deleteRowById("CMN_ARPackage","ID"));
                }
                
                ps.setLong(1, m_dbId);
                db.executeUpdate(ps);
                
            } catch(TresosDBException ex) {
                // Delete failures are queued rather than thrown, and the entity is still detached
                // below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            
            if(localTrans) {
                db.commitTransaction();
            }
            
        } catch(SQLException ex2) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex2.getMessage()));
        } finally {
            // rollback uncommited transaction on error
            if(localTrans) {
                if(db.hasTransaction()) {
                    db.rollbackTransaction();
                }
            }
        }
        
        // Detaching resets m_dbId to -1, so dbSave() does nothing until the entity is saved again
        // with an explicit TresosDB.
        db.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB=null;
        m_dbId=-1;
        
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    
    // -------------------------------------------------------------------------
    // associations 
    // -------------------------------------------------------------------------
    
    // child associations
    private LinkedHashMap<String, IARPackage> m_subPackages = null;
    /**
     * Each map is keyed by short name and keeps insertion order. All start as null; methods that
     * use one call its dbLoad method first.
     */
    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
    private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
    private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;
    private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
    private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;
    private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;
    private LinkedHashMap<String, IUnit> m_units = null;
    private LinkedHashMap<String, IDatatype> m_datatypes = null;
    private LinkedHashMap<String, IInternalBehavior> m_internalBehaviors = null;
    private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;
    private LinkedHashMap<String, IComponentType> m_componentTypes = null;
    private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions = null;
    private LinkedHashMap<String, IBswBehavior> m_bswBehaviors = null;
    private LinkedHashMap<String, ISystem> m_systems = null;
    private LinkedHashMap<String, IAbstractSignal> m_abstractSignals = null;
    private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
    private LinkedHashMap<String, IGateway> m_gateways = null;
    private LinkedHashMap<String, IPdu> m_pdus = null;
    private LinkedHashMap<String, IISignal> m_iSignals = null;
    private LinkedHashMap<String, IFrame> m_frames = null;
    private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;
    private LinkedHashMap<String, IPdurIPduGroup> m_pdurIPduGroups = null;
    private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;
    private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;
    // parent associations
    private IARPackage m_aRPackage = null;
    private IAUTOSAR m_aUTOSAR = null;
    // sibling associations
    private LinkedHashMap<String, ISwService> m_swServices = null;
    private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;
    private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
    private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;
    private LinkedHashMap<String, IImplementation> m_implementations = null;
    
    
    /**
     * set subPackages (ordered)
     */
    protected void setSubPackages_(Map<String, IARPackage> subPackages) {
        // Removes every current sub-package, then adds the new ones in the iteration order of the
        // given map. Passing null only clears.
        Map<String, ? extends IARPackage> e = getSubPackages();
        if(e!=null) {
            for(IARPackage v : e.values()) {
                removeSubPackage(v);
            }
        }
        if(subPackages!=null) {
            for(IARPackage v : subPackages.values()) {
                addSubPackage(v);
            }
        }
         
    }

    /**
     * get subPackages 
     */
    protected LinkedHashMap<String, ARPackage> getSubPackages_() {
        dbLoadSubPackage(false);
        // The loaded map itself is returned, not a copy, cast raw to ARPackage values.
        return (LinkedHashMap) m_subPackages;
    }
    

    @Override
    public void addSubPackage(IARPackage subPackage) throws TresosDBException  {
        // A null package or an empty short name is rejected, since the short name is the map key.
        Assert.assertNotNull("subPackage",subPackage);
        Assert.assertNotEmpty("subPackage.getShortName()",subPackage.getShortName());
        
        dbLoadSubPackage(false);
        // Adding the same instance again is a no-op; a different package under a taken short name
        // is refused.
        if(m_subPackages.containsKey(subPackage.getShortName())) {
            if(m_subPackages.get(subPackage.getShortName())==subPackage) {
                return;
            }
            throw new TresosDBException(1,"A child with this short name already exists");
        }
        
        // The link is made by setting the child's parent to this package, so the child must be an
        // ARPackage or the cast fails.
        checkAddSubPackage(subPackage);
        ((ARPackage)subPackage).nonRecursiveSetARPackage(this);
        
    }    
    
    /**
     * Puts the entry without the duplicate and parent checks of addSubPackage, replacing any entry
     * with the same short name.
     */
    public void nonRecursiveAddSubPackage(IARPackage subPackage) throws TresosDBException {
        dbLoadSubPackage(false);
        m_subPackages.put(subPackage.getShortName(), subPackage);
        dbSetSubPackage(subPackage);
        // Cleared because the set of children has changed.
        clearShortNameCache();
    }


    private void checkAddSubPackage(IARPackage subPackage) throws TresosDBException {
        if(subPackage==null) {
            return;
        }
        
        IClassEntity parentEntity = ((IClassEntity)subPackage).modelGetParent();
        
        // A persistent entity without a parent is a root and cannot become a child.
        if(subPackage.dbGetTresosDB()!=null && parentEntity==null) {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
        
        // Refused only when both sides are attached to different TresosDBs; an unattached side
        // passes.
        if(dbGetTresosDB()!=null && subPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=subPackage.dbGetTresosDB() ) {
            throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
        }
        
        // The new short name is also checked against this package's existing children.
        if(subPackage instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)subPackage);
        }
    }

}
