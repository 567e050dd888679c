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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Descriptor side of two links that are stored on the child rows: at most one NvBlockNeeds (column
 * NvBlockNeeds_NvBlockDescriptor_ID in CMN2_ServiceNeeds) and an ordered set of
 * NvBlockDataMappings (column NvBlockDataMapping_NvBlockDescriptor_ID in SWC2_NvBlockDataMapping).
 * Both fields are filled lazily from the database on first access.
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        INvBlockDescriptor, IConstants, IModelElementNames
{
	private INvBlockNeeds m_nvBlockNeeds = null;
	/**
	 * Kept in insertion order. After dbLoadNvBlockDataMapping returns, this is never null.
	 */
	private LinkedHashSet<INvBlockDataMapping> m_nvBlockDataMappings = null;

    /**
     * The cast assumes the held needs object is a NvBlockNeeds.
     */
    protected NvBlockNeeds getNvBlockNeeds_()
    {
        dbLoadNvBlockNeeds(false);
        return (NvBlockNeeds)m_nvBlockNeeds;
    }

    @Override
    public void setNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == in_newNvBlockNeeds)
            return;
        
        checkSetNvBlockNeeds(in_newNvBlockNeeds);
        
        // The link is made from the NvBlockNeeds side. With null, the current needs cannot be
        // null, because an equal value returned early above.
        if (in_newNvBlockNeeds == null) {
            ((NvBlockNeeds)m_nvBlockNeeds).nonRecursiveSetNvBlockDescriptor(null);
        }
        else {
            ((NvBlockNeeds)in_newNvBlockNeeds).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    /**
     * Changes only this side of the link. Only a non-null value is written to the database; the
     * foreign key lives on the needs row.
     */
    public void nonRecursiveSetNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == in_newNvBlockNeeds)
            return;
        
        m_nvBlockNeeds = in_newNvBlockNeeds;
        
        if (m_nvBlockNeeds != null) {
            dbSetNvBlockNeeds(m_nvBlockNeeds);
        }
        clearShortNameCache();
    }

    /**
     * Null always passes. A child that already belongs to a TresosDB but has no parent is a root
     * and is rejected. A child from a different TresosDB is rejected. An identifiable child must
     * also pass the short-name check.
     */
    private void checkSetNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        if (in_newNvBlockNeeds == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)in_newNvBlockNeeds).modelGetParent();
        if ((in_newNvBlockNeeds.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (in_newNvBlockNeeds.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != in_newNvBlockNeeds.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        
        if (in_newNvBlockNeeds instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)in_newNvBlockNeeds);
        }
    }
    
    protected void unsetAllNvBlockNeeds() throws TresosDBException
    {
        setNvBlockNeeds(null);
    }

    @Override
    public INvBlockNeeds getNvBlockNeeds() throws TresosDBException
    {
        dbLoadNvBlockNeeds(false);
        
        return m_nvBlockNeeds;
    }
    
    /**
     * Throws instead of returning null when no needs are linked.
     */
    @Override
    public INvBlockNeeds getValidNvBlockNeeds() throws TresosDBException
    {
        if (!isNvBlockNeedsValid()) {
            throw newInvalidQueryException("NvBlockNeeds");
        }
        return getNvBlockNeeds();
    }

    @Override
    public boolean isNvBlockNeedsValid() throws TresosDBException
    {
        dbLoadNvBlockNeeds(false);
        return (m_nvBlockNeeds != null);
    }
    
    @Override
    public boolean isNvBlockNeedsOptional()
    {
        return true;
    }
    
    private void dbSetNvBlockNeeds(INvBlockNeeds in_nvBlockNeeds) throws TresosDBException {
        dbSetNvBlockNeeds(in_nvBlockNeeds, 3);
    }
    
    /**
     * A child that is not yet persistent is saved first so that it has an ID. Mode 2 saves an
     * already persistent child again; the default mode 3 does not.
     */
    private void dbSetNvBlockNeeds(INvBlockNeeds in_nvBlockNeeds, int parameter) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!in_nvBlockNeeds.dbIsPersistent()) {
                    ((IPersistentEntity)in_nvBlockNeeds).dbSave(m_tresosDB, parameter);
                }
                else if (parameter == 2) {
                    ((IPersistentEntity)in_nvBlockNeeds).dbSave(m_tresosDB, parameter);
                }
                
                // Read only after the save above, which is what gives a new child its ID.
                long value = in_nvBlockNeeds.dbGetId();
                
                // Prepared once per accessor under this name and reused on later calls.
                PreparedStatement updateStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockNeeds");
    
                try {
                    if (updateStatement == null) {
                        updateStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockNeeds",
                                accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null,
                                        new String[]{"NvBlockNeeds_NvBlockDescriptor_ID"}));
                    }
                    // Parameter 1 is the value written (this descriptor's ID). Parameter 2 selects
                    // the child row by its ID.
                    updateStatement.setLong(1, m_dbId);
                    updateStatement.setLong(2, value);
                    
                    dbExecuteUpdate(updateStatement);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the needs for every descriptor of this type in one query, not just for this one. Cache
     * flag 2 records that this was done. loadDeep forces a reload even after that.
     */
    protected void dbLoadNvBlockNeeds(boolean loadDeep) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor) {
                if (loadDeep || !cache.isLoaded(dbGetType(), 2)) {
                    // The same list defines the SELECT columns and is handed to the row loader, so
                    // the two always agree.
                    List<String> dbLoadAttributesNvBlockNeeds = Arrays.asList(
                                                                        "category",
                                                                        "uuid",
                                                                        "shortName",
                                                                        "reliability",
                                                                        "writingPriority",
                                                                        "writingFrequency",
                                                                        "NDataSets",
                                                                        "readonly",
                                                                        "resistantToChangedSw",
                                                                        "restoreAtStart",
                                                                        "writeOnlyOnce",
                                                                        "storeAtShutdown",
                                                                        "calcRamBlockCrc",
                                                                        "checkStaticBlockId",
                                                                        "writeVerification",
                                                                        "NRomBlocks",
                                                                        "ramBlockStatusControl",
                                                                        "cyclicWritingPeriod",
                                                                        "storeCyclic",
                                                                        "storeEmergency",
                                                                        "storeImmediate",
                                                                        "useAutoValidationAtShutDown",
                                                                        "useCRCCompMechanism",
                                                                        "selectBlockForFirstInitAll",
                                                                        "storeOnChange"
                    );
                    PreparedStatement selectStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockNeeds");

                    try {
                        if (selectStatement == null) {
                            selectStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockNeeds",
                                    accessor.createSelectRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                            "NvBlockNeeds_NvBlockDescriptor_ID", dbLoadAttributesNvBlockNeeds
                                                    .toArray(new String[dbLoadAttributesNvBlockNeeds.size()])));
                        }
                        List<Pair<Long, INvBlockNeeds>> referencedIds = new ArrayList<>();
                        NvBlockNeeds.dbClassLoadNvBlockNeeds(m_tresosDB, selectStatement, dbLoadAttributesNvBlockNeeds, loadDeep,
                                referencedIds);
                        
                        // Cleared first, so a descriptor with no matching row is left with no
                        // needs.
                        m_nvBlockNeeds = null;
                        boolean isDbClassLoadNvBlockDescriptor = false;
                        // Each row is handed to the descriptor it points to. If that descriptor is
                        // not cached, all descriptors of the type are loaded, at most once per
                        // pass, and the lookup is tried again. Rows whose descriptor is still
                        // missing are dropped.
                        for (Pair<Long, INvBlockNeeds> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            
                            if ((other == null) && !isDbClassLoadNvBlockDescriptor) {
                                dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                                isDbClassLoadNvBlockDescriptor = true;
                                other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
                            
                            if (other instanceof NvBlockDescriptor) {
                                ((NvBlockDescriptor)other).m_nvBlockNeeds = referencedId.getLast();
                            }
                        }
                        // Set only after success. On an error the flag stays unset, so the next
                        // access retries the load.
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveNvBlockNeeds(int parameter) throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_nvBlockNeeds != null) {
                dbSetNvBlockNeeds(m_nvBlockNeeds, parameter);
            }
        }
    }
    
    /**
     * Replaces all mappings. Null input leaves none.
     */
    protected void setNvBlockDataMappings_(Set<INvBlockDataMapping> in_newNvBlockDataMappings)
    {
        Set<? extends INvBlockDataMapping> entities = getNvBlockDataMappings();
        if (entities != null) {
            for (INvBlockDataMapping entity : entities) {
                removeNvBlockDataMapping(entity);
            }
        }
        if (in_newNvBlockDataMappings != null) {
            for (INvBlockDataMapping entity : in_newNvBlockDataMappings) {
                addNvBlockDataMapping(entity);
            }
        }
    }
    
    /**
     * Casts through Object because the generic types differ. This assumes every element is a
     * NvBlockDataMapping.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<NvBlockDataMapping> getNvBlockDataMappings_()
    {
        dbLoadNvBlockDataMapping(false);
        Object mapping = m_nvBlockDataMappings;
        return (LinkedHashSet<NvBlockDataMapping>) mapping;
    }

    @Override
    public void addNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    dbLoadNvBlockDataMapping(false);
	    // Adding a mapping that is already present does nothing.
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
            return;
        }
	    // The link is made from the mapping side, as with setNvBlockNeeds.
	    checkAddNvBlockDataMapping(in_nvBlockDataMapping);
	    ((NvBlockDataMapping)in_nvBlockDataMapping).nonRecursiveSetNvBlockDescriptor(this);
	}

	/**
	 * Changes only this side. No duplicate check is needed: the set ignores repeats, and
	 * dbSetNvBlockDataMapping skips rows it has already updated.
	 */
	public void nonRecursiveAddNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    dbLoadNvBlockDataMapping(false);
	    m_nvBlockDataMappings.add(in_nvBlockDataMapping);
	    dbSetNvBlockDataMapping(in_nvBlockDataMapping);
	    clearShortNameCache();
	}
	
	private void checkAddNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    if (in_nvBlockDataMapping == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)in_nvBlockDataMapping).modelGetParent();
        if ((in_nvBlockDataMapping.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (in_nvBlockDataMapping.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != in_nvBlockDataMapping.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        
        if (in_nvBlockDataMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)in_nvBlockDataMapping);
        }
	}
	
	@Override
    public void removeNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    dbLoadNvBlockDataMapping(false);
	    // Removed before the mapping is told. If the mapping calls back into
	    // nonRecursiveRemoveNvBlockDataMapping, the contains check there finds it already gone.
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
	        m_nvBlockDataMappings.remove(in_nvBlockDataMapping);
	        in_nvBlockDataMapping.setNvBlockDescriptor(null);
	        dbUnsetNvBlockDataMapping(in_nvBlockDataMapping);
	        clearShortNameCache();
	    }
	}

	public void nonRecursiveRemoveNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    dbLoadNvBlockDataMapping(false);
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
	        m_nvBlockDataMappings.remove(in_nvBlockDataMapping);
	        dbUnsetNvBlockDataMapping(in_nvBlockDataMapping);
	        clearShortNameCache();
	    }
	}

	
	protected void unsetAllNvBlockDataMapping() throws TresosDBException
	{
	    dbLoadNvBlockDataMapping(false);
	    if (m_nvBlockDataMappings == null) {
            return;
        }
	    // Iterates over a copy, so changes made to the set while the loop runs cannot break the
	    // iteration.
	    for (INvBlockDataMapping nvBlockDataMapping : new ArrayList<>(m_nvBlockDataMappings)) {
	        nvBlockDataMapping.setNvBlockDescriptor(null);
	        dbUnsetNvBlockDataMapping(nvBlockDataMapping);
	    }
	    m_nvBlockDataMappings.clear();
	    clearShortNameCache();
	}

	@Override
    public Set<? extends INvBlockDataMapping> getNvBlockDataMappings() throws TresosDBException
	{
	    dbLoadNvBlockDataMapping(false);
	    // Read-only view of the live set, not a snapshot.
	    return Collections.unmodifiableSet(m_nvBlockDataMappings);
	}

    @Override
    public boolean isNvBlockDataMappingOptional()
    {
        return true;
    }

    private void dbSetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException {
        dbSetNvBlockDataMapping(in_nvBlockDataMapping, 3);
    }

    /**
     * Mappings whose row is known to point at this descriptor. It is filled by successful updates
     * and by loading. It stops repeated updates and limits dbUnsetNvBlockDataMapping to rows that
     * were actually set.
     */
    private HashSet<INvBlockDataMapping> m_dbIsSetNvBlockDataMappings = new HashSet<>(4);
    private void dbSetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping, int parameter) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!in_nvBlockDataMapping.dbIsPersistent()) {
                    ((IPersistentEntity)in_nvBlockDataMapping).dbSave(m_tresosDB, parameter);
                }
                else if (parameter == 2) {
                    ((IPersistentEntity)in_nvBlockDataMapping).dbSave(m_tresosDB, parameter);
                }
    
                // This check comes after the save on purpose: a mapping that is already linked is
                // still saved when mode 2 asks for it.
                if (m_dbIsSetNvBlockDataMappings.contains(in_nvBlockDataMapping)) {
                    return;
                }
    
                {
                    long id = in_nvBlockDataMapping.dbGetId();
                    
                    PreparedStatement updateStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
    
                    try {
                        if (updateStatement == null) {
                            updateStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping",
                                    accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
                                            new String[]{"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                        }
                        updateStatement.setLong(1,  m_dbId);
                        updateStatement.setLong(2,  id);
    
                        dbExecuteUpdate(updateStatement);
    
                        // Recorded only when the update did not fail, so a failed link is tried
                        // again on the next call.
                        m_dbIsSetNvBlockDataMappings.add(in_nvBlockDataMapping);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Detaches the mapping row by writing NULL to its descriptor column. The mapping is always
     * dropped from the tracking set, even when no update runs.
     */
    private void dbUnsetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) {
        
        if (dbIsPersistent()) {
            if (in_nvBlockDataMapping.dbIsPersistent()) {
                if (m_dbIsSetNvBlockDataMappings.contains(in_nvBlockDataMapping)) {
        
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized(accessor) {
                        long id = in_nvBlockDataMapping.dbGetId();
                        
                        // Uses the same statement name as dbSetNvBlockDataMapping, so both share
                        // one prepared statement. The SQL built in the two places must stay
                        // identical.
                        PreparedStatement deleteStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
                        
                        try {
                            if (deleteStatement == null) {
                                deleteStatement =  accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping",
                                        accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
                                                new String[]{"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                            }
                            deleteStatement.setNull(1, Types.INTEGER);
                            deleteStatement.setLong(2, id);
                            
                            dbExecuteUpdate(deleteStatement);
                        }
                        catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        
                    }
                }
            }
        }
        m_dbIsSetNvBlockDataMappings.remove(in_nvBlockDataMapping);
    }
    
    /**
     * Loads mappings for every descriptor of this type in one query. Cache flag 3 records that
     * this was done. Without loadDeep, a later call only makes sure the set exists. With loadDeep,
     * the set is dropped and rebuilt.
     */
    protected void dbLoadNvBlockDataMapping(boolean loadDeep)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!loadDeep) {
                        if (m_nvBlockDataMappings == null) {
                            m_nvBlockDataMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_nvBlockDataMappings = null;
                }

                List<String> dbLoadAttributesNvBlockDataMapping = Arrays.asList(
                                            "bitfieldTextTableMaskNvBlockDescriptor",
                                            "bitfieldTextTableMaskPortPrototype"
                );
                PreparedStatement selectStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockDataMapping");
                
                try {
                    if (selectStatement == null) {
                        selectStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockDataMapping",
                                accessor.createSelectRow("SWC2_NvBlockDataMapping", "ID", null,
                                        "NvBlockDataMapping_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDataMapping
                                                .toArray(new String[dbLoadAttributesNvBlockDataMapping.size()])));
                    }
                    List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
                    NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, selectStatement, dbLoadAttributesNvBlockDataMapping, loadDeep, referencedIds);

                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        
                        if ((other == null) && !isDbClassLoadNvBlockDescriptor) {
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        }
                        
                        // Rows are also marked as already set, so removing a loaded mapping issues
                        // the NULL update.
                        if (other instanceof NvBlockDescriptor) {
                            if (((NvBlockDescriptor)other).m_nvBlockDataMappings == null) {
                                ((NvBlockDescriptor)other).m_nvBlockDataMappings = new LinkedHashSet<>();
                            }
                            ((NvBlockDescriptor)other).m_nvBlockDataMappings.add(referencedId.getLast());
                            ((NvBlockDescriptor)other).m_dbIsSetNvBlockDataMappings.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when the descriptor is not persistent or the load failed, so callers always
        // get a set, possibly empty.
        synchronized (this) {
            if (m_nvBlockDataMappings == null) {
                m_nvBlockDataMappings = new LinkedHashSet<>();
            }
        }
    }
}
