/*
 * Persists and navigates a named prefix entity that is stored as a row of the
 * CMN2_ImplementationProps table, with its type in a discriminator column next to a symbol and a
 * short name. Static loaders run a prepared query and build or reuse cached instances by
 * reflection. They can also pair each entity with the id in a row's last column. Instance methods
 * load, insert, update and delete the row, opening a transaction only when none is active. The
 * single parent link to a ResourceConsumption is loaded lazily for all instances at once and kept
 * on both sides, and clearing it deletes the entity. Model-reflection methods expose the two
 * string attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements the entity and model interfaces for one fixed shape: two single-valued string
 * attributes (symbol and shortName), no composite children, no associations, and at most one
 * parent of type IResourceConsumption held in m_resourceConsumption. Database state lives in the
 * inherited fields m_tresosDB and m_dbId, and an id below zero means the entity has no row yet.
 */
public class SectionNamePrefix
    extends AbstractImplementationProps
    implements IPersistentEntity, IIdentifiableClassEntity, ISectionNamePrefix
        , IConstants, IModelElementNames
{
    /**
     * Used by newInstance to make an empty instance without the short name check.
     */
    protected SectionNamePrefix() {}
    /**
     * Rejects an empty short name through Assert before storing it. No parent is set yet, so
     * setShortName goes straight to the superclass without renaming anything in a parent.
     */
    public SectionNamePrefix(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    
    /**
     * Returns the public interface type, not SectionNamePrefix itself.
     */
    public Class<? extends IEntity> getClassType() {
        return ISectionNamePrefix.class;
    }

    // static string which is used for the DB_DISCRIMINATOR column in the database
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SectionNamePrefix.class);

    /**
     * Loads an existing row at once. Both fields must be assigned before dbLoad runs, because
     * dbLoad throws when the id is negative or the database is missing.
     * dbClassLoadCreateClassSectionNamePrefix finds this constructor by reflection when it has no
     * attribute list.
     */
    @Deprecated
    public SectionNamePrefix(TresosDB tresosDB, long id) {
        // set tresosDB and id
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflection target used when the caller already holds a positioned result row and its
     * attribute column names, so dbLoad reads that row instead of running its own query.
     */
    @Deprecated
    public SectionNamePrefix(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // set tresosDB and id
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Skips the superclass call when the entity already belongs to the given database.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    // static methods which load all elements

    public static LinkedHashSet<ISectionNamePrefix> dbClassLoadSectionNamePrefix(
        TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of this type from the shared table. The statement is created once under
        // a fixed name and taken from the accessor afterwards. Because no attribute list is
        // passed, each instance not yet cached runs its own dbLoad query through the two-argument
        // constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SectionNamePrefix_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SectionNamePrefix_selectIds", 
                accessor.createSelectIds("CMN2_ImplementationProps", "ID", 
                    "ImplementationProps_Type", 
                    null
                )
            );
        }
        return dbClassLoadSectionNamePrefix(tresosDB, selectIds, 
            null, recurse);
    }

    /**
     * Builds a fresh statement on each call instead of looking one up by name, and binds the id as
     * parameter 1. Returns the first loaded entity, or null when the bind fails, no row matches or
     * the row's type is not this interface. A failed bind is queued as an error, not thrown.
     */
    public static ISectionNamePrefix dbClassLoadSectionNamePrefix(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SectionNamePrefix_selectClassById", 
            accessor.createSelectRowById("CMN2_ImplementationProps", "ID",  
                "ImplementationProps_Type", 
                null
            )
       );
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISectionNamePrefix> loadedClasses = dbClassLoadSectionNamePrefix(tresosDB, selectClassById, 
            null, recurse);
        return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that collects no referring ids.
     */
    public static LinkedHashSet<ISectionNamePrefix> dbClassLoadSectionNamePrefix(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSectionNamePrefix(tresosDB, statement, attributes , recurse, null);
    }
    

    /**
     * Core loader. It runs the statement while holding the accessor's lock, so the shared accessor
     * serves no other caller between executing and reading. Each row becomes an entity, kept in
     * row order without duplicates. When referingIds is given, the last column of every row is
     * paired with the entity; with four columns, for example, column 4 is read. SQL failures are
     * queued on the database, and whatever was collected so far is returned.
     */
    public static LinkedHashSet<ISectionNamePrefix> dbClassLoadSectionNamePrefix(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long,ISectionNamePrefix>> referingIds)
    {
        LinkedHashSet<ISectionNamePrefix> classes = new LinkedHashSet<ISectionNamePrefix>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result gives an empty set without queuing an error.
                if (result == null) return classes;
                // The column count is fetched only when referring ids are wanted; otherwise the -1
                // is never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null entity means the row's discriminator names a type that is not an
                    // ISectionNamePrefix, so the row is skipped.
                    ISectionNamePrefix o = dbClassLoadCreateClassSectionNamePrefix(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long,ISectionNamePrefix>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Runs after the result set is closed and outside the lock. Each dbLoadReferenced call
            // issues further queries of its own through the accessor.
            if (recurse) {
                for (ISectionNamePrefix o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
    
    /**
     * Same as the set loader, but keyed by short name and collecting no referring ids.
     */
    public static LinkedHashMap<String, ISectionNamePrefix> dbClassLoadIdentifiableSectionNamePrefix(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSectionNamePrefix(tresosDB, statement, attributes , recurse, null);
    }
    
    /**
     * Works like the set-returning loader but keys entities by short name. Two rows with the same
     * short name leave only the later entity in the map, at the position where the first was
     * inserted, while the referring id list still gets both pairs.
     */
    public static LinkedHashMap<String, ISectionNamePrefix> dbClassLoadIdentifiableSectionNamePrefix(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long,ISectionNamePrefix>> referingIds)
    {
        LinkedHashMap<String, ISectionNamePrefix> classes = new LinkedHashMap<String, ISectionNamePrefix>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISectionNamePrefix o = dbClassLoadCreateClassSectionNamePrefix(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long,ISectionNamePrefix>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                for (ISectionNamePrefix o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
                
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
    
    
    /**
     * Maps one result row to an entity. Column 1 is the id and column 2 the discriminator, which
     * the factory turns into a class. A row whose class is unknown or not an ISectionNamePrefix
     * yields null. The cache is keyed by AbstractImplementationProps and the id, so loading the
     * same row again returns the cached instance rather than a second object.
     */
    private static ISectionNamePrefix dbClassLoadCreateClassSectionNamePrefix(
        TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
    {
        // get id
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // get dicriminator
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || ISectionNamePrefix.class.isAssignableFrom(type) == false)
                return null;
                       
            // search cache
            ISectionNamePrefix o = (ISectionNamePrefix) accessor.getPersistentEntityCache().getEntity(AbstractImplementationProps.class, id);
            if (o == null) {
                // if not found create new instance, use reflection because type is not known
                try {
                    // Without attributes, the two-argument constructor runs its own query; with
                    // them, the four-argument constructor reads the current row. The class must
                    // declare the matching public constructor, and any reflection failure becomes
                    // an IllegalStateException naming the class.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (ISectionNamePrefix) c.newInstance(new Object[] {tresosDB, id});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class,  long.class, ResultSet.class, List.class});
                        o = (ISectionNamePrefix) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // New instances go into the cache right away, so later rows and
                    // dbLoadResourceConsumption find them by id.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }    
    
    
    /**
     * Reloads both attributes with a query of its own.
     */
    public boolean dbLoad()  throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Needs a non-negative id and a database, otherwise it throws TresosDBException. Returns
     * false, with an error queued, when the query fails, finds no row or finds a row of another
     * type. Returns true once both attributes are set.
     */
    public boolean  dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Without a caller-supplied row, the method runs its own query, moves to the first row
            // and closes the result afterwards. A supplied row is read at its current position and
            // left open for the caller.
            if (result == null || attributes  == null) {
                 ownQuery = true;
                 PreparedStatement stmnt = accessor.getPreparedStatement("SectionNamePrefix_selectClassSingleAttributes");
                 String[] attrs = new String[] { "symbol", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SectionNamePrefix_selectClassSingleAttributes", 
                            accessor.createSelectRowById("CMN2_ImplementationProps", "ID",  
                                "ImplementationProps_Type", 
                                attrs)
                        );
                    }
                    // The attribute list is replaced by the names actually selected, so the column
                    // arithmetic below matches this statement's column order.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false; 
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false; 
                }
            }
    
            // check discriminator
            try {
                // Column 2 holds the type written at insert time. A row of another type that
                // shares the table is refused instead of read.
                String discriminator = result.getString(2);
                if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false; 
            }
    
            try {
                // m_dbLoop marks a load in progress: while it is set, setShortName skips the
                // parent rename and dbSave returns at once. The finally block clears it even when
                // a read fails.
                m_dbLoop = true;
    
                // load attributes
                    int idx = attributes.indexOf("symbol")+3;
                    // Columns 1 and 2 are the id and the discriminator, so attribute columns start
                    // at 3. With the list symbol, shortName, symbol is read from column 3 and
                    // shortName from column 4. When the metadata reports a column type of
                    // Types.NULL, the attribute is marked invalid instead of set.
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                        setSymbol(result.getString(idx));
                    else
                        setSymbolInvalid();
                    idx = attributes.indexOf("shortName")+3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                        setShortName(result.getString(idx));
                    else
                        setShortNameInvalid();
                if (ownQuery)result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false; 
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null; // forces load of custom attributes
            return true;
        }
    }

    /**
     * Loads only the parent link, without recursing into the parent's own references.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadResourceConsumption(false);
    }

    /**
     * Saves only an entity that already has a row and a database; a new entity needs an overload
     * that takes a TresosDB.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return; // not loaded or saved before
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves with both the attribute and the association flags.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException  {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves an element to the database.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while a load is in progress, so values being read are not written back.
        if (m_dbLoop)
            return;

        // An entity with a row in one database cannot be saved to another one. refs must contain
        // at least one bit of DB_SAVE_BOTH.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ( (refs & DB_SAVE_BOTH) == 0) // no reference flag is set
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
        // Passing a database for an entity that already has a row only goes on for
        // DB_SAVE_ASSOCIATIONS; any other refs value returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        
        // A null argument means the database the entity already belongs to; a non-null one is
        // adopted.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already be in the same database, so a parent has to be saved before this
        // entity.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. The finally block rolls back only
        // such a transaction that is still open, so an early return after a failed insert or
        // update skips the commit and undoes the work.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                // insert references only
                dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) 
            {
                // Insert path for an entity without a row. Parameter 1 is the discriminator, 2 the
                // symbol and 3 the short name, and an invalid attribute is stored as SQL NULL.
                // Exactly one affected row is required; any other count queues an error and
                // returns.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SectionNamePrefix_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SectionNamePrefix_insertSingleAttributes", 
                                    accessor.createInsertRow("CMN2_ImplementationProps", "ImplementationProps_Type", new String[] { "symbol","shortName"
                            }));
                    }
    
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isSymbolValid())
                        insertSingleAttributes.setString(2, getSymbol());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return; 
                    }
                    // Reads the id the database gave the new row. The custom attributes and the
                    // cache entry are written only after this, and the cache later finds the
                    // entity by this id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return; 
                }
                
                dbSaveCustomAttributes();
                // enter class into the cache
                accessor.getPersistentEntityCache().addEntity(this);
                // With DB_SAVE_BOTH, the parent link is saved too once the row exists.
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
                }
            } else {
               // update attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SectionNamePrefix_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SectionNamePrefix_updateSingleAttributes", 
                                    accessor.createUpdateRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", new String[] {
                                            "symbol", "shortName",
                            }));
                    }
    
                    // Update path: same parameter order as the insert, plus the id as parameter 4
                    // to match the row. Exactly one affected row is expected.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isSymbolValid())
                        updateSingleAttributes.setString(2, getSymbol());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(3, getShortName());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_ImplementationProps"));
                        return; 
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return; 
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            // SQL failures are queued, not thrown; the finally block then rolls back a transaction
            // opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the parent link first. For an entity with a parent, this runs dbDelete again through
     * dbUnsetResourceConsumption, and the second persistence check then stops the outer call.
     * Without a parent, the outer call itself deletes the custom attributes and the row.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return; // already deleted or not saved

        // remove external references
        unsetAllResourceConsumption();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
    
            // delete attributes and references
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SectionNamePrefix_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SectionNamePrefix_removeSingleAttributes", 
                        accessor.deleteRowById("CMN2_ImplementationProps", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The count of deleted rows is not checked. A failure is queued, and the commit
                // still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // After the transaction, the entity leaves the cache and is detached with id -1 and no
        // database, so a later dbSave with a database inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
    
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory singleton, whichever database the entity belongs to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * The one parent. dbLoadResourceConsumption fills it for all cached instances at once, and
     * nonRecursiveSetResourceConsumption keeps it in step with the parent's own list.
     */
    private IResourceConsumption m_resourceConsumption = null;
    
    protected void setResourceConsumption_(IResourceConsumption resourceConsumption) {
        setResourceConsumption(resourceConsumption);
    }

    /**
     * Casts to the concrete class, so a parent of another IResourceConsumption implementation
     * raises ClassCastException.
     */
    protected ResourceConsumption getResourceConsumption_() {
        dbLoadResourceConsumption(false);
        return (ResourceConsumption) m_resourceConsumption;
    }

    /**
     * Loads the stored parent first, so the comparison and the removal of the reverse link see the
     * current value. Then it validates and delegates.
     */
    public void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        dbLoadResourceConsumption(false);	
        if (m_resourceConsumption == resourceConsumption) // nothing to do
            return;

        checkSetResourceConsumption(resourceConsumption);
        nonRecursiveSetResourceConsumption(resourceConsumption);
    } 
    
    /**
     * Changes the link on both sides without validation: the entity is removed from the old
     * parent's list and added to the new one's. Setting null deletes the entity from the database
     * and detaches it before the field is assigned.
     */
    public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        dbLoadResourceConsumption(false);		
        if (m_resourceConsumption == resourceConsumption) // nothing to do
            return;

        // remove and unset old element (if exists)
        IResourceConsumption old = m_resourceConsumption;
        // remove reverse from old if it is an actual reference
        if (old instanceof ResourceConsumption)
            ((ResourceConsumption)old).nonRecursiveRemoveSectionNamePrefix(this);
        
        if (resourceConsumption == null) {
            m_resourceConsumption = null;
            dbUnsetResourceConsumption(old);
            dbSetTresosDB(null);
        }
        // set new value
        m_resourceConsumption = resourceConsumption;
        // update the TresosDB
        if (m_resourceConsumption != null) {
            if (m_resourceConsumption instanceof ResourceConsumption)
            {
                ((ResourceConsumption)m_resourceConsumption).nonRecursiveAddSectionNamePrefix(this);
            }
            // The entity takes over the parent's database.
            dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
            dbSetResourceConsumption(m_resourceConsumption);
        }
    }
    
    /**
     * Null is always accepted. A stored entity without a parent counts as a root and cannot get
     * one, and a parent from a different database is refused. Either case throws before anything
     * changes.
     */
    private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        if (resourceConsumption == null)
            return;

        // check parent
        if (dbGetTresosDB() != null && modelHasParent() == false)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null
                && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Clearing the parent goes through the null path of nonRecursiveSetResourceConsumption, which
     * deletes the entity.
     */
    protected void unsetAllResourceConsumption() throws TresosDBException {
        setResourceConsumption(null);
    }
    

    public IResourceConsumption getResourceConsumption() throws TresosDBException {
         dbLoadResourceConsumption(false);
         return m_resourceConsumption;
    	
    }

    /**
     * Throws the inherited invalid-query exception when no parent is set, instead of returning
     * null.
     */
    public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
        if (!isResourceConsumptionValid())
            throw newInvalidQueryException("ResourceConsumption");

        return getResourceConsumption( );
    }

    public boolean isResourceConsumptionValid() throws TresosDBException {
        return getResourceConsumption() != null;
    }
    
    /**
     * The parent link may be absent, which matches getResourceConsumption returning null.
     */
    public boolean isResourceConsumptionOptional() { return true; }

    private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
    }

    private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException {
    }

    private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption) {

        dbDelete();
    }

    /**
     * Loads the parent links of every entity of this type in one query and marks that load in the
     * cache under this type. Later calls then skip the query unless recurse is true. A transient
     * entity keeps its in-memory parent untouched.
     */
    protected void dbLoadResourceConsumption(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || cache.isLoaded(dbGetType(), 6) == false) {
                // Selects ResourceConsumption rows joined to this table through
                // ResourceConsumption_SectionNamePrefix_ID, with three attributes. The loader
                // pairs the last column of each row with the loaded ResourceConsumption.
                List<String> dbLoadAttributesResourceConsumption =  Arrays.asList(new String[] { 
                    "category", "uuid", "shortName"});
                 // load reference
                 PreparedStatement query = accessor.getPreparedStatement( "SectionNamePrefix_dbLoadResourceConsumption");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SectionNamePrefix_dbLoadResourceConsumption", 
                                accessor.createSelectIdsFromJoin("CMN2_ResourceConsumption", "ID", 
                                        null,
                                        "CMN2_ImplementationProps",  "ID", "ResourceConsumption_SectionNamePrefix_ID", 
                                        dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()])
                                        ));
                    }
                    List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
                    ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, 
                            referencedIds );
                    // Cleared before the loop, so an entity with no matching row ends up without a
                    // parent.
                    m_resourceConsumption = null;
                    boolean isDbClassLoadSectionNamePrefix = false;
                    for (Pair<Long, IResourceConsumption> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISectionNamePrefix other = (ISectionNamePrefix) cache.getEntity(dbGetType(), id);
                        // An id missing from the cache triggers one bulk load of all entities of
                        // this type, at most once per call. With three pairs where the second
                        // misses, for example, the bulk load runs once and the third pair only
                        // does a cache lookup. Ids still missing afterwards are skipped.
                        if(other == null && isDbClassLoadSectionNamePrefix == false){
                            SectionNamePrefix.dbClassLoadSectionNamePrefix(m_tresosDB, false);
                            isDbClassLoadSectionNamePrefix = true;
                            other = (ISectionNamePrefix) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SectionNamePrefix)
                            ((SectionNamePrefix)other).m_resourceConsumption = referencedId.getLast();
                    }
                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache(); 
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } 
            }
        }
    }

    /**
     * Does nothing for a transient entity or one without a parent.
     */
    protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
        if (!dbIsPersistent() ||  m_resourceConsumption == null)
            return;

        dbSetResourceConsumption(m_resourceConsumption, ref);
    }

     
    /**
     * Returns a fixed-size list of seven interface types, built anew on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
        
        lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
        
        lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
        
        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation.class,
        
        lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation.class,
        
        lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption.class,
        
        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem.class,
        
        lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping.class
        });
    }

    /**
     * The parent is the ResourceConsumption link, loaded on demand; null when there is none.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getResourceConsumption();
        if (parent != null)
            return parent;
        return null;
    }
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Creates an empty instance through the constructor that does no checks.
     */
    public IClassEntity newInstance() {
        return new SectionNamePrefix();
    }
    /**
     * This type contributes no name.
     */
    public String modelGetName(IClassEntity entity) {
        return null; // no name
    }
    /**
     * No composite children: the child list methods return empty lists, and the name-based child
     * methods below throw for every name, because each switch has only a default branch.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }
    // returns the names of all composites of this class
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    // returns all composite children
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }
    // returns composites for one child type
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    // add one generated composite child identified by name
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    // remove one generated composite child identified by name
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    // returns true if the model of this composite is 1
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    // returns true if the model of this composite is atpSplitable (ONLY FOR IDENTIFIABLE ELEMENTS)
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    // returns true if the model of this choice is ordered
    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
        }
    }
    // returns the type of the child(only for concrete classes)
    public Class<?> modelGetChildType(String name)
    {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);    
            }
    }
    // returns the names of all associations of this class
    public List<String> modelGetReferenceNames()
    {
        // No association references either: the list methods return empty lists and the name-based
        // ones throw.
        return Collections.emptyList();
    }
    // returns all referenced elements
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }
    // returns the referenced elements for one association
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for every name, including the attribute names.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    // returns true if the model of this reference is atpSplitable (ONLY FOR IDENTIFIABLE ELEMENTS)
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);    
        }
    }
    // returns true if the reference is an AUTOSAR original reference
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);    
        }
    }
    // returns true if the model of this reference is ordered
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);    
        }
    }
    // add one generated association child identified by name
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
        }
    }
    // remove one generated association child identified by name
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
        }
    }
    // returns true if the model of this association is 1
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
        }
    }
    /**
     * Built on first use by modelGetAttributeNames and shared by all instances.
     */
    private static List<String>s_modelAttributeNames = null;
    
    // returns the type of the reference(only for concrete classes)
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
            }
    }
 // returns all names of all attributes of this class
    public List<String> modelGetAttributeNames()
    {
        // Built once and wrapped as unmodifiable, so a caller adding to the returned list gets
        // UnsupportedOperationException.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                    
                    "symbol","shortName"
                }
            );
            s_modelAttributeNames =  Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    // returns the value of one attribute
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an attribute that is not valid and a one-element list
        // otherwise; an unknown name throws.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
        
            case "symbol":
                if (isSymbolValid())
                    results.add(getSymbol());
                break;
            
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        return results;
    }
    
    // returns the values of all attributes
    public List<Object> modelGetAttributes()
    {
        // Values come in the order symbol, shortName, with invalid ones left out. With only
        // shortName valid, the result has one element, so positions do not identify attributes.
        List<Object> results = new LinkedList<Object>();
        if (isSymbolValid())
            results.add(getSymbol());
        if (isShortNameValid())
            results.add(getShortName());
        return results;
    }
    

    
    /**
     * The value is cast to String, so any other type raises ClassCastException. shortName goes
     * through the overridden setShortName and may rename the entry in the parent.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch(name) {
        
            case "symbol":
                setSymbol(  (String)  value );
                break;
            case "shortName":
                setShortName(  (String)  value );
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
    }
    
    /**
     * The value argument is ignored; the attribute is just marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name) {
        
            case "symbol":
                setSymbolInvalid(  );
                break;
            case "shortName":
                setShortNameInvalid(  );
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
    }
    
    // returns true if the model of this attribute is 1
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Both attributes hold one value each.
        switch(name) {
        
            case "symbol":
                return true;
            
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
    }
    
    // returns the type of the attribute(only for concrete classes)
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name) {
        
            case "symbol":
                return String.class;
            
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
    }
    

    ////////////////////////////////////////////////////////////////////////////
    // verify

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: it runs the inherited checks, then the
        // type-specific one. A null or other verifier adds a status entry instead, or nothing at
        // all when status is null.
        if (verifier instanceof AbstractVerifier) 
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySectionNamePrefix(this, status);
        } else {
            if (verifier == null)
            {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SectionNamePrefix.class.getName()));
            } else
            {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),SectionNamePrefix.class.getName()));
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // attribute definitions

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // SectionNamePrefix.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SectionNamePrefix");
    }
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SectionNamePrefix", attributeName);
    }

    ///////////////////////////////////////////////////////////////////

    @Override
    public void setShortName(String shortName) throws TresosDBException {
    	// Equal names, including two nulls, change nothing and skip the parent rename.
    	if(m_shortName == shortName || (m_shortName!=null && m_shortName.equals(shortName) )) {
    		return;
    	}
        // Outside a load, a parent must be a ResourceConsumption. The parent is told the new name,
        // and the field is then changed, both while holding the parent's lock. Renaming a to b,
        // for example, calls renameSectionNamePrefix with b before super stores b.
        if (m_dbLoop == false)
        {
            IEntity parent = getResourceConsumption();
            if (parent != null)
            {
                if (parent instanceof ResourceConsumption == false)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());
                }
                synchronized (parent)
                {
                    ((ResourceConsumption)parent).renameSectionNamePrefix(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached during a load or when no parent is set: only the field changes.
        super.setShortName(shortName);        
    }
}
