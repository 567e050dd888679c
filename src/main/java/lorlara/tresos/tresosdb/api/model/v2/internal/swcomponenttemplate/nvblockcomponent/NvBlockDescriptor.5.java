package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent NvBlockDescriptor whose child relations are loaded lazily. Each relation's foreign
 * key lives in the child's table: instantiation props in SWC2_InstantiationDataDefProps, the rom
 * block in SWC2_AutosarDataPrototype.
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames{


    private LinkedHashSet<INvBlockDataMapping> m_nvBlockDataMappings=null;

    private LinkedHashSet<IInstantiationDataDefProps> m_instantiationDataDefPropss=null;

    private IParameterDataPrototype m_romBlock=null;

    /**
     * Writes the foreign key of each loaded mapping. A set that was never loaded is started empty,
     * and nothing is written for it.
     */
    protected void dbSaveNvBlockDataMapping(int ref) throws TresosDBException {
        if(dbIsPersistent()){
            if(m_nvBlockDataMappings!=null){
                
                for(INvBlockDataMapping o:m_nvBlockDataMappings){
                    
                    dbSetNvBlockDataMapping(o,ref);
                }
            }else{
                m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
            }
        }
    }
    
    /**
     * Replaces the whole set: current children are removed, then each given one is added. A null
     * argument leaves the set empty.
     */
    protected void setInstantiationDataDefPropss_(Set<IInstantiationDataDefProps> instantiationDataDefPropss){
        Set<? extends IInstantiationDataDefProps> entities = getInstantiationDataDefPropss();
        if(entities!=null){
            for(IInstantiationDataDefProps entity : entities){
                removeInstantiationDataDefProps(entity);
            }
        }
        if(instantiationDataDefPropss!=null){
            for(IInstantiationDataDefProps entity : instantiationDataDefPropss){
                addInstantiationDataDefProps(entity);
            }
        }
    }
    protected LinkedHashSet<InstantiationDataDefProps> getInstantiationDataDefPropss_(){
        dbLoadInstantiationDataDefProps(false);
        // Raw cast: the set is typed on the interface but returned as the implementation type.
        return (LinkedHashSet) m_instantiationDataDefPropss;
    }

    @Override
    public void addInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            return;
        }
        // Nothing here adds to the set directly. The link is made from the child's side, and the
        // set changes through nonRecursiveAddInstantiationDataDefProps.
        checkAddInstantiationDataDefProps(instantiationDataDefProps);
        ((InstantiationDataDefProps)instantiationDataDefProps).nonRecursiveSetNvBlockDescriptor(this);
    }

    /**
     * Adds without touching the child's back reference and writes the foreign key. The caller is
     * expected to keep both sides consistent.
     */
    public void nonRecursiveAddInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        dbLoadInstantiationDataDefProps(false);
        m_instantiationDataDefPropss.add(instantiationDataDefProps);
        dbSetInstantiationDataDefProps(instantiationDataDefProps);
        clearShortNameCache();
    }

    private void checkAddInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        if(instantiationDataDefProps==null){
            return;
        }
        // A child that belongs to a TresosDB but has no parent is a root and is rejected. A child
        // from a different TresosDB is rejected too.
        IClassEntity parent = ((IClassEntity)instantiationDataDefProps).modelGetParent();
        if(instantiationDataDefProps.dbGetTresosDB()!=null && parent==null){
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if(dbGetTresosDB()!=null && instantiationDataDefProps.dbGetTresosDB()!=null && dbGetTresosDB()!=instantiationDataDefProps.dbGetTresosDB()){
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if(instantiationDataDefProps instanceof IIdentifiableClassEntity){
            checkAddNewShortNameChild((IIdentifiableClassEntity)instantiationDataDefProps);
        }
    }

    @Override
    public void removeInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        dbLoadInstantiationDataDefProps(false);
        // The child is taken out of the set before its back reference is cleared. A call coming
        // back into this method then finds nothing to remove.
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            m_instantiationDataDefPropss.remove(instantiationDataDefProps);
            instantiationDataDefProps.setNvBlockDescriptor(null);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            m_instantiationDataDefPropss.remove(instantiationDataDefProps);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child and clears the set. An empty set is left, never null.
     */
    protected void unsetAllInstantiationDataDefProps() throws TresosDBException{
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss==null){
            return;
        }
        // Iterates over a copy because setNvBlockDescriptor(null) on the child may call back into
        // this object and change the set.
        for(IInstantiationDataDefProps instantiationDataDefProps : new ArrayList<IInstantiationDataDefProps>(m_instantiationDataDefPropss)){
            instantiationDataDefProps.setNvBlockDescriptor(null);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
        }
        m_instantiationDataDefPropss.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss() throws TresosDBException{
        dbLoadInstantiationDataDefProps(false);
        // Read-only view of the live set. It reflects later changes.
        return Collections.unmodifiableSet(m_instantiationDataDefPropss);
    }

    @Override
    public boolean isInstantiationDataDefPropsOptional(){
        return true;
    }
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        dbSetInstantiationDataDefProps(instantiationDataDefProps,3);
    }
    
    /**
     * Children whose owner column already holds this descriptor's id, as far as this object knows.
     */
    private HashSet<IInstantiationDataDefProps> m_dbIsSetInstantiationDataDefPropss=new HashSet<IInstantiationDataDefProps>(4);
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,int ref) throws TresosDBException{
        if(dbIsPersistent()){             
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
             // The child must be saved first so that it has an id. With ref 2 it is saved again
             // even when already persistent.
             if(!instantiationDataDefProps.dbIsPersistent()){
                 ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
             }else if(ref==2){
                 ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
             }
             // The foreign key is written once per child. The child is recorded only after a
             // successful update, so a failed write is tried again on the next save. Errors are
             // queued, not thrown.
             if(!m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)){
                 long otherId = instantiationDataDefProps.dbGetId();
                 PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps");
                 try{
                     if(query==null){
                         query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps", accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[]{"InstantiationDataDefProps_NvBlockDescriptor_ID"}));
                     }
                     // Parameter 1 is the owner id stored in the child's row, and parameter 2 is
                     // the child's own ID.
                     query.setLong(1, m_dbId);
                     query.setLong(2, otherId);
                     dbExecuteUpdate(query);
                     m_dbIsSetInstantiationDataDefPropss.add(instantiationDataDefProps);
                 } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 }
             }
            }
        }

    }
    
    private void dbUnsetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps){
        if(dbIsPersistent()&&instantiationDataDefProps.dbIsPersistent()){
            // Only a link that was actually written is cleared in the database. The tracking entry
            // is dropped either way.
            if(m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)){
                DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
                synchronized(accessor){
                 long otherId = instantiationDataDefProps.dbGetId();
                 PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps");
                 try{
                     if(query==null){
                         query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps",accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[]{"InstantiationDataDefProps_NvBlockDescriptor_ID"}));
                     }
                     // Writes SQL NULL (java.sql.Types.INTEGER) into the owner column. This reuses
                     // the statement that dbSetInstantiationDataDefProps prepares.
                     query.setNull(1, 4);
                     query.setLong(2, otherId);
                     dbExecuteUpdate(query);
                 } catch (SQLException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 } catch (TresosDBException e) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 } 
                }
            }
        }
        m_dbIsSetInstantiationDataDefPropss.remove(instantiationDataDefProps);
    }
    
    /**
     * Loads this relation for every cached NvBlockDescriptor at once and marks it loaded for the
     * whole type under key 4, so later calls on any descriptor only ensure a non-null set. With
     * recurse set, only this descriptor's set is reset before the query runs again.
     */
    protected void dbLoadInstantiationDataDefProps(boolean recurse){
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                if(cache.isLoaded(dbGetType(),4)){
                    if(!recurse){
                        if(m_instantiationDataDefPropss==null){
                            m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
                        }
                        return;
                    }
                    m_instantiationDataDefPropss=null;
                }
                List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadInstantiationDataDefProps");
                try{
                    if(query==null){
                        query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadInstantiationDataDefProps",accessor.createSelectRow("SWC2_InstantiationDataDefProps", "ID", null,"InstantiationDataDefProps_NvBlockDescriptor_ID",dbLoadAttributesInstantiationDataDefProps.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])));
                    }
                    List<Pair<Long,IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long,IInstantiationDataDefProps>>();
                    InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for(Pair<Long,IInstantiationDataDefProps> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        // A child may point at a descriptor not yet in the cache. All descriptors
                        // are then loaded once per call, and the lookup is retried. Rows whose
                        // owner is still missing are skipped.
                        if(other == null && !isDbClassLoadNvBlockDescriptor){
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof NvBlockDescriptor){
                            if(((NvBlockDescriptor)other).m_instantiationDataDefPropss==null){
                                ((NvBlockDescriptor)other).m_instantiationDataDefPropss=new LinkedHashSet<IInstantiationDataDefProps>();
                            }
                            ((NvBlockDescriptor)other).m_instantiationDataDefPropss.add(referencedId.getLast());
                            ((NvBlockDescriptor)other).m_dbIsSetInstantiationDataDefPropss.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(),4);
                    clearShortNameCache();
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this the set is never null, even when not persistent or when the load failed and
        // queued an error.
        synchronized(this){
            if(m_instantiationDataDefPropss==null){
                m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
            }
        }
    }

    /**
     * Writes the owner link of each loaded child with the given ref. A never-loaded set is started
     * empty instead.
     */
    protected void dbSaveInstantiationDataDefProps(int ref) throws TresosDBException {
        if(dbIsPersistent()){
            if(m_instantiationDataDefPropss!=null){
                
                for(IInstantiationDataDefProps o:m_instantiationDataDefPropss){
                    
                    dbSetInstantiationDataDefProps(o,ref);
                }
            }else{
                m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
            }
        }
    }

    
    protected void setRomBlock_(IParameterDataPrototype romBlock){
        setRomBlock(romBlock);
    }
    protected ParameterDataPrototype getRomBlock_(){
        dbLoadRomBlock(false);
        return (ParameterDataPrototype) m_romBlock;
    }

    @Override
    public void setRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        dbLoadRomBlock(false);
        if(m_romBlock==romBlock){
            return;
        }
        checkSetRomBlock(romBlock);
        // m_romBlock is non-null here, because equal values returned above. The field itself
        // changes through nonRecursiveSetRomBlock on the prototype's side.
        if(romBlock==null){
            ((ParameterDataPrototype)m_romBlock).nonRecursiveSetNvBlockDescriptor(null);
        }else{
            ((ParameterDataPrototype)romBlock).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    public void nonRecursiveSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        dbLoadRomBlock(false);
        if(m_romBlock==romBlock){
            return;
        }
        // Clearing writes nothing to the database here. Only a non-null rom block gets its foreign
        // key updated.
        m_romBlock=romBlock;
        if(m_romBlock!=null){
            dbSetRomBlock(m_romBlock);
        }
        clearShortNameCache();
    }

    private void checkSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        if(romBlock==null){
            return;
        }
        IClassEntity parent = ((IClassEntity)romBlock).modelGetParent();
        if(romBlock.dbGetTresosDB()!=null && parent==null){
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if(dbGetTresosDB()!=null && romBlock.dbGetTresosDB()!=null && dbGetTresosDB()!=romBlock.dbGetTresosDB()){
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if(romBlock instanceof IIdentifiableClassEntity){
            checkAddNewShortNameChild((IIdentifiableClassEntity)romBlock);
        }
    }

    /**
     * Same as setRomBlock(null). Does nothing if none is set.
     */
    protected void unsetAllRomBlock() throws TresosDBException{
        setRomBlock(null);
    }

    @Override
    public IParameterDataPrototype getRomBlock() throws TresosDBException{
        dbLoadRomBlock(false);
        return m_romBlock;
    }

    @Override
    public IParameterDataPrototype getValidRomBlock() throws TresosDBException{
        // Throws instead of returning null when no rom block is set.
        if(!isRomBlockValid()){
            throw newInvalidQueryException("RomBlock");
        }
        return getRomBlock();
    }

    @Override
    public boolean isRomBlockValid() throws TresosDBException{
        dbLoadRomBlock(false);
        return m_romBlock!=null;
    }

    @Override
    public boolean isRomBlockOptional(){
        return true;
    }
    
    private void dbSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        dbSetRomBlock(romBlock,3);
    }
    
    private void dbSetRomBlock(IParameterDataPrototype romBlock,int ref) throws TresosDBException{
        if(dbIsPersistent()){             
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
             // As with the instantiation children, the prototype is saved first to get an id, and
             // saved again when ref is 2. Unlike that relation, the update is sent every time.
             if(!romBlock.dbIsPersistent()){
                     ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref);
             }else if(ref==2){
                 ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref);
             }
             long otherId = romBlock.dbGetId();
             PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetRomBlock");
             try{
                 if(query==null){
                     query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetRomBlock", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"ParameterDataPrototype_NvBlockDescriptor_ID"}));
                 }
                 query.setLong(1, m_dbId);
                 query.setLong(2, otherId);
                 dbExecuteUpdate(query);
             } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             } 
            }
        }

    }
    
    /**
     * Same scheme as the instantiation load, under cache key 5. This descriptor's rom block is
     * cleared first, so it stays null when no prototype row names it as owner.
     */
    protected void dbLoadRomBlock(boolean recurse){
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                if(!recurse&&cache.isLoaded(dbGetType(), 5)){
                    return;
                }
                // The prototype table is shared, hence the type column. These attributes are read
                // together with the id.
                List<String> dbLoadAttributesRomBlock = Arrays.asList(new String[]{ "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRomBlock");
                try{
                    if(query==null){
                        query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadRomBlock",accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type","ParameterDataPrototype_NvBlockDescriptor_ID",dbLoadAttributesRomBlock.toArray(new String[dbLoadAttributesRomBlock.size()])));
                    }
                    List<Pair<Long,IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long,IParameterDataPrototype>>();
                    ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesRomBlock, recurse, referencedIds);
                    m_romBlock=null;
                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for(Pair<Long,IParameterDataPrototype> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        if(other == null && !isDbClassLoadNvBlockDescriptor){
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof NvBlockDescriptor){
                            ((NvBlockDescriptor)other).m_romBlock=referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(),5);
                    clearShortNameCache();
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

}
