/*
 * Maps one kind of service-needs model element onto a row of the shared CMN_ServiceNeeds table,
 * told apart from other kinds by a type discriminator column, with four single-valued attributes
 * and at most one RoleBasedPPortAssignment child named callbackPort. Static loaders run a prepared
 * query under the accessor's lock and turn rows into instances through the shared entity cache and
 * a reflective constructor. dbLoad fills attributes from a row, dbSave inserts or updates that row
 * inside a transaction it opens only when none is active, and dbDelete unlinks references before
 * removing it. The callback port link lives on the port's table as a column holding this entity's
 * id. The model* methods expose child, attributes and parents by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Besides its own attributes inherited from ObdControlServiceNeeds, the instance carries
 * m_tresosDB and m_dbId from its superclasses; an m_dbId below zero means no row has been assigned
 * yet, which dbLoad rejects and dbSave treats as a new entity to insert.
 */
public class SwcObdControlServiceNeeds 
	extends ObdControlServiceNeeds
    implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdControlServiceNeeds, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance to create a detached element without a short name; only the uuid is
	 * given, a fresh random value, so even an unnamed element can be told apart from others.
	 */
	@SuppressWarnings("unused")
	protected SwcObdControlServiceNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name up front through Assert, then assigns a random uuid, so
	 * every element created this way has both identifying attributes valid before it is ever
	 * saved.
	 */
	public SwcObdControlServiceNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface rather than this implementation class, so code asking for the
	 * type sees the API type that the factory and loaders check against.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcObdControlServiceNeeds.class;
	}

    /**
     * Type string stored in the ServiceNeeds_Type column on insert and update, and compared
     * against column 2 in dbLoad; a row whose stored type differs is refused there with
     * INVALID_TYPE instead of being read as this class.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdControlServiceNeeds.class);

    /**
     * Reflective target used by the loaders when no attribute list is given: it binds the instance
     * to the database and id, then runs dbLoad with its own single-row query.
     */
    @Deprecated
    public SwcObdControlServiceNeeds(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective target used by the loaders when they already hold a positioned row; dbLoad then
     * reads the attributes from that row using the given attribute list instead of querying again.
     */
    @Deprecated
    public SwcObdControlServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding propagates to the owned callback port so parent and child always point at the same
     * database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning on an unchanged database stops the propagation from running again through the
        // same child tree.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Only the child is followed here; the parent side is handled by the superclass call or by
        // the parent itself.
        if (m_callbackPort != null)
        {
            ((AbstractARObject)m_callbackPort).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of CMN_ServiceNeeds that this class can represent; the query selects id and
     * discriminator only, so each entity is built through the constructor that runs its own
     * dbLoad.
     */
    public static LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Prepared statements are cached on the accessor under a string key; the first call finds
        // none and creates it, later calls reuse the same statement.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdControlServiceNeeds_selectIds");
        if (selectIds == null)
        {
        	// The select covers the whole shared table; rows of other service-needs kinds are
        	// filtered out later by the discriminator check in
        	// dbClassLoadCreateClassSwcObdControlServiceNeeds.
        	selectIds = accessor.createPreparedStatement("SwcObdControlServiceNeeds_selectIds",
        			                                     accessor.createSelectIds("CMN_ServiceNeeds",
        			                                    		                  "ID",
        			                                    		                  "ServiceNeeds_Type",
        			                                    		                  null));
        }

        // No attribute list is passed, so every entity not already cached is created through the
        // two-argument constructor and loads its own attributes.
        return dbClassLoadSwcObdControlServiceNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by row id; returns null when the id cannot be bound, when no row matches,
     * or when the row belongs to another service-needs kind.
     */
    public static ISwcObdControlServiceNeeds dbClassLoadSwcObdControlServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created on each call rather than looked up first, and binds the
        // requested id as its only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdControlServiceNeeds_selectClassById", 
                                                                             accessor.createSelectRowById("CMN_ServiceNeeds",
                                                                              		                      "ID",
                                                                              		                      "ServiceNeeds_Type",
                                                                              		                      null));

        try
        {
            // bind: id
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISwcObdControlServiceNeeds> loadedClasses = dbClassLoadSwcObdControlServiceNeeds(tresosDB, selectClassById, null, recurse);
        // The result set holds at most the one matching row, so the first element is the entity;
        // an empty set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSwcObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the given statement, builds or reuses one entity per row, and when
     * referingIds is given also records, for each entity, the value in the last column of its row,
     * which callers use as the id of the element that refers to it.
     */
    public static LinkedHashSet<ISwcObdControlServiceNeeds> dbClassLoadSwcObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdControlServiceNeeds>> referingIds)
    {
        LinkedHashSet<ISwcObdControlServiceNeeds> classes = new LinkedHashSet<ISwcObdControlServiceNeeds>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is locked for the whole query and row walk so no other thread reuses
            // the same cached prepared statement or result set meanwhile.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result from the accessor is treated like an empty result: the empty set
                // is returned without queuing an error.
                if (result == null)
                {
                    return classes;
                }

                // The referring id is always read from the last column; when no list is wanted the
                // count is not looked up and -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                // A LinkedHashSet keeps rows in query order and drops a second occurrence of the
                // same cached instance, so a row id returned twice yields one entry.
                while (result.next())
                {
                    // Null means the row's discriminator names no class or a class that is not
                    // this interface; such rows are skipped, not reported.
                    ISwcObdControlServiceNeeds o = dbClassLoadCreateClassSwcObdControlServiceNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // The pair is recorded even when the entity came from the cache, so
                        // callers see every row, not only newly created entities.
                        referingIds.add(new Pair<Long, ISwcObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }

                // The result is closed only on the normal path; an SQLException while walking rows
                // goes to the outer handler, which queues FAILED_SELECT and returns whatever was
                // collected so far.
                result.close();
            }

            // Referenced elements are loaded after the lock block ends and the result is closed,
            // so each nested load runs its own queries against the accessor.
            if (recurse)
            {
                for (ISwcObdControlServiceNeeds o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader but keyed by short name; no referring ids are collected.
     */
    public static LinkedHashMap<String, ISwcObdControlServiceNeeds> dbClassLoadIdentifiableSwcObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSwcObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Variant of the core loader returning a map keyed by short name; if two rows share a short
     * name the later entity replaces the earlier under that key, and the map keeps the key's first
     * insertion position.
     */
    public static LinkedHashMap<String, ISwcObdControlServiceNeeds> dbClassLoadIdentifiableSwcObdControlServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdControlServiceNeeds>> referingIds)
    {
        LinkedHashMap<String, ISwcObdControlServiceNeeds> classes = new LinkedHashMap<String, ISwcObdControlServiceNeeds>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    ISwcObdControlServiceNeeds o = dbClassLoadCreateClassSwcObdControlServiceNeeds(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The short name comes from the entity's already loaded attributes, so with
                    // the two-argument constructor it reflects the row just read by dbLoad.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISwcObdControlServiceNeeds>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                for (ISwcObdControlServiceNeeds o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an entity: column 1 is the row id, column 2 the discriminator,
     * which the factory maps to a class; the cache is consulted first so a row already in memory
     * is returned as the same instance.
     */
    private static ISwcObdControlServiceNeeds dbClassLoadCreateClassSwcObdControlServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Read before the type check so the cache lookup and constructor both use this id.
            long id = result.getLong(1);
                
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            // The factory decides the concrete class, so a subclass registered under its own
            // discriminator is built as that subclass.
            Class<?> type =  tresosDB.getFactory().getClass(discriminator);

            // Rejecting unknown or unrelated types lets the loaders run over the shared table,
            // where other service-needs kinds are stored too.
            if (type == null || !ISwcObdControlServiceNeeds.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by the base ServiceNeeds class and id, so loaders of different
            // service-needs kinds share one instance per row.
            ISwcObdControlServiceNeeds o = (ISwcObdControlServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the row carries no attribute columns for this
                    // entity, so the constructor that issues its own query is chosen.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (ISwcObdControlServiceNeeds)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        // With an attribute list the constructor reads attributes straight from
                        // the current row, saving one query per entity.
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (ISwcObdControlServiceNeeds)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding to the cache right after construction makes later loads of the same
                    // row return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including a missing constructor or an exception
                    // thrown by dbLoad inside it, is rethrown as an unchecked
                    // IllegalStateException carrying the cause.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads attributes with this entity's own query.
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Restores the single-valued attributes from a row whose column 1 is the id, column 2 the
     * discriminator, and column 3 onward the names in attributes; returns false with a queued
     * error on query failure, missing row or wrong type.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions
        if (this.m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (this.m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A row is only usable together with its column list; if either is missing, both are
            // replaced by a fresh single-row query on this id.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdControlServiceNeeds_selectClassSingleAttributes");
                // The attribute order here fixes the column order of the cached statement; column
                // indexes below are derived from this list, so reordering it stays consistent as
                // long as both come from attrs.
                final String[] attrs = { "testId", "shortName", "category", "uuid"  };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SwcObdControlServiceNeeds_selectClassSingleAttributes", 
                                                                  accessor.createSelectRowById("CMN_ServiceNeeds",
                                                                   		                       "ID",
                                                                   		                       "ServiceNeeds_Type",
                                                                   		                       attrs));
                    }

                    // Replacing the caller's list with attrs keeps the index arithmetic below
                    // matched to the statement just built.
                    attributes = Arrays.asList(attrs);

                    // bind: id
                    stmnt.setLong(1, this.m_dbId);

                    // The own query yields at most one row; it must be advanced with next before
                    // reading, whereas a caller-supplied row is already positioned.
                    result = accessor.executeQuery(stmnt);

                    // make sure there is a row in the result
                    if ((result == null) || (!result.next()))
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                // Column 2 holds the type string written by dbSave; a different value means the id
                // belongs to another service-needs kind.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                	this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(this.m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
            	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // restore single attributes
            try
            {
                // While this flag is set, any dbSave on this entity returns immediately, so
                // restoring values through the setters never writes back to the database.
                this.m_dbLoop = true;

                int idx;

                // Offset 3 skips the id and discriminator columns; for example shortName at list
                // index 1 is read from column 4, and uuid at index 3 from column 6.
                idx = 3 + attributes.indexOf("testId");
                // The check uses the column's metadata type; when it reports NULL the attribute is
                // marked invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // testId is stored as text and parsed back; a non-numeric value throws
                    // NumberFormatException, which is not caught here, though the finally block
                    // still clears the load flag.
                    this.setTestId(Long.valueOf(result.getString(idx)));
                }
                else
                {
                    this.setTestIdInvalid();
                }

                idx = 3 + attributes.indexOf("shortName");
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setShortName(result.getString(idx));
                }
                else
                {
                    this.setShortNameInvalid();
                }

                idx = 3 + attributes.indexOf("category");
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setCategory(result.getString(idx));
                }
                else
                {
                    this.setCategoryInvalid();
                }

                idx = 3 + attributes.indexOf("uuid");
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setUuid(result.getString(idx));
                }
                else
                {
                    this.setUuidInvalid();
                }

                // Only a result this method opened is closed; a row passed by a loader belongs to
                // that loader's result, which it keeps iterating.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
            	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Clearing the flag in finally keeps dbSave usable even after a failed or aborted
                // load.
                this.m_dbLoop = false;
            }

            // Invalidate cached custom attributes
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads both possible parents and the owned callback port, in that order; each call skips work
     * already recorded as loaded.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadInternalBehavior(false);

        dbLoadBswModuleDependency(false);
        
        dbLoadCallbackPort(false);
    }

    /**
     * Saves only an entity that is already bound and has a row; passing null makes the full save
     * reuse m_tresosDB.
     */
    public void dbSave() throws TresosDBException
    {
        if (this.m_tresosDB != null && this.m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the row and its associations into the given database.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates the row and, depending on refs, the linked elements; refs must contain at
     * least one of the flags in DB_SAVE_BOTH, and an entity with a row may not be saved into a
     * different database.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Set during dbLoad; a save triggered while loading is ignored.
        if (this.m_dbLoop)
        {
            return;
        }

        // Preconditions
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // For example a refs value sharing no bit with DB_SAVE_BOTH is rejected before anything is
        // written.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Check if this is an already persistent root entity
        if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // An entity that already has a row and is given a database explicitly is treated as an
            // existing root and left alone, unless only its associations are to be saved.
            return;
        }

        // With no database given, the bound one is used; otherwise the entity is bound to the
        // given one before the parent check.
        if (tresosDB == null)
        {
            tresosDB = this.m_tresosDB;
        }
        else
        {
            this.m_tresosDB = tresosDB;
        }

        // A parent must already live in the same database, so a child is never written into a
        // database that lacks its parent.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // Start transaction
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open lets this method commit or roll back
        // only a transaction it started itself, so nested saves join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // Early returns inside this block leave an own transaction open; the finally block
            // then rolls it back, so a failed insert or update leaves no partial writes.
            if (!hasTransaction)
            {
                // begin transaction
                accessor.beginTransaction();
            }

            // Persistent root?
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Precondition
                if (this.m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Save aggregations
                
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                
                dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // New entity
                if (this.m_dbId < 0)
                {
                    // New entity: the row is inserted with the discriminator in parameter 1 and
                    // the four attributes in parameters 2 to 5, each bound as NULL when invalid.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdControlServiceNeeds_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("SwcObdControlServiceNeeds_insertSingleAttributes", 
                                                                                       accessor.createInsertRow("CMN_ServiceNeeds",
                                                                                       		                    "ServiceNeeds_Type",
                                                                                        	                    new String[] { "testId",
                                                                                        	                                   "shortName",
                                                                                        	                                   "category",
                                                                                        	                                   "uuid" }));
                        }

                        // bind: type
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // bind: testId
                        if (this.isTestIdValid())
                        {
                            // testId is written as its decimal text, matching the parse back in
                            // dbLoad.
                            insertSingleAttributes.setString(2, this.getTestId().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // bind: shortName
                        if (this.isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, this.getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // bind: category
                        if (this.isCategoryValid())
                        {
                            insertSingleAttributes.setString(4, this.getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        // bind: uuid
                        if (this.isUuidValid())
                        {
                            insertSingleAttributes.setString(5, this.getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }

                        // add row to database
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // get assigned key of this entity
                        this.m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                    	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // add this entity to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The callback port is saved as an entity right after this row exists, because
                    // its link column needs this entity's id.
                    dbSaveCallbackPort(DB_SAVE_ENTITY);

                    // Save aggregations / compositions
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        
                        // Associations are saved only when refs includes DB_SAVE_ASSOCIATIONS; the
                        // callback port is visited again then so its own associations are stored
                        // too.
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        
                        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
                    }
                }

                // update entity as it already exists in database
                else
                {
                    // get prepared statement for updating entity.
                    // If statement is not available, create statement for update.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdControlServiceNeeds_updateSingleAttributes");
                    // Existing entity: the same five values are bound as for insert, with the row
                    // id last in parameter 6; updating exactly one row is the only success.
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("SwcObdControlServiceNeeds_updateSingleAttributes", 
                                                                                       accessor.createUpdateRow("CMN_ServiceNeeds",
                                                                                          		                "ID",
                                                                                           						"ServiceNeeds_Type",
                                                                                           						new String[] { "testId",
                                                                                           						               "shortName",
                                                                                           						               "category",
                                                                                           						               "uuid" }));
                        }

                        // bind: type
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        // bind: testId
                        if (this.isTestIdValid())
                        {
                            updateSingleAttributes.setString(2, this.getTestId().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        // bind: shortName
                        if (this.isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, this.getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        // bind: category
                        if (this.isCategoryValid())
                        {
                            updateSingleAttributes.setString(4, this.getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        // bind: uuid
                        if (this.isUuidValid())
                        {
                            updateSingleAttributes.setString(5, this.getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }

                        // bind: id
                        updateSingleAttributes.setLong(6, this.m_dbId);

                        // update entity in database
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                        	// Any count other than one, including zero when the row was removed
                        	// meanwhile, queues FAILED_UPDATE and returns, which rolls back an own
                        	// transaction.
                        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of CMN_ServiceNeeds"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                    	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Close transaction
            if (!hasTransaction)
            {
                // commit transaction
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
        	// An SQLException skips the commit, so the finally block rolls back an own
        	// transaction; in a caller's transaction only the error is queued.
        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // rollback transaction - if transaction is still open
            if (!hasTransaction && accessor.hasTransaction())
            {
                // A transaction begun by the caller is never rolled back here.
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity's row after dropping its links; does nothing for an entity that was
     * never saved.
     */
    public void dbDelete() throws TresosDBException
    {
        // not saved to database?
        if (!dbIsPersistent())
        {
            return;
        }

        // Remove all references from this entity
        unsetAllCallbackPort();
        
        // Clearing the parent links runs after the callback port is released, and can itself
        // remove this entity, which the next check detects.
        unsetAllInternalBehavior();

        unsetAllBswModuleDependency();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // delete all custom attributes
        dbDeleteCustomAttributes();

        // Same transaction pattern as dbSave: begin and commit only when none is open, roll back
        // an own transaction in finally.
        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                // start transaction
                accessor.beginTransaction();
            }

            // remove entries from internal tables
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdControlServiceNeeds_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SwcObdControlServiceNeeds_removeSingleAttributes", 
                                                                               accessor.deleteRowById("CMN_ServiceNeeds",
                                                                               		                  "ID"));
                }

                // The row id is the only parameter of the delete statement; a failure is queued
                // but still reaches the commit below.
                removeSingleAttributes.setLong(1, this.m_dbId);
                
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
            	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // Close transaction
            if (!hasTransaction)
            {
                // commit transaction
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
        	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // rollback transaction - if transaction is still open
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // remove this entity from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Cleanup references
        this.m_tresosDB = null;
        // Resetting the id to -1 makes this instance count as unsaved again, so a later dbSave
        // inserts a fresh row.
        this.m_dbId = -1;
    }

    /**
     * Always the shared v32 factory, which also supplies the discriminator and model type used for
     * custom attribute lookup.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned child, or null when none; filled lazily from the database by dbLoadCallbackPort, so
     * read it through the getters rather than directly.
     */
    private IRoleBasedPPortAssignment m_callbackPort = null;
	
	/**
	 * Protected alias of setCallbackPort with the same checks.
	 */
	protected void setCallbackPort_(IRoleBasedPPortAssignment callbackPort)
	{
		setCallbackPort(callbackPort);
	}

	/**
	 * Returns the implementation type after the same lazy load as getCallbackPort; the cast
	 * assumes the stored port is a RoleBasedPPortAssignment.
	 */
	protected RoleBasedPPortAssignment getCallbackPort_()
	{
		dbLoadCallbackPort(false);
		return (RoleBasedPPortAssignment)m_callbackPort;
	}

	/**
	 * Links a new callback port or, with null, releases the current one; the field is not assigned
	 * here, but through the port side's nonRecursiveSetSwcObdControlServiceNeeds, with
	 * nonRecursiveSetCallbackPort as the method that assigns it on this side.
	 */
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		dbLoadCallbackPort(false);
		
		// Filter out multiple requests to set the same element
		if (m_callbackPort == callbackPort)
		{
			// This early return also covers null when no port is set, so the null branch below
			// never casts a null field.
			return;
		}

		// Make sure new parent is db accessible
		checkSetCallbackPort(callbackPort);
		
		// Releasing goes through the old port, since only it can clear its link column.
		if (callbackPort == null)
		{
            ((RoleBasedPPortAssignment)m_callbackPort).nonRecursiveSetSwcObdControlServiceNeeds(null);
		}
		else
		{
            ((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcObdControlServiceNeeds(this);
		}
	}
		
    /**
     * Assigns the field without calling back into the port; only a non-null port is written to the
     * database, so clearing here changes memory only.
     */
    public void nonRecursiveSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
    {
        dbLoadCallbackPort(false);
        
        if (m_callbackPort == callbackPort)
        {
            return;
        }
        // The field is assigned before the database write, so it holds the new port even when that
        // write only queues an error.
        m_callbackPort = callbackPort;

        if (m_callbackPort != null)
        {
            dbSetCallbackPort(m_callbackPort);
        }

        // The name cache is cleared because short names depend on the children.
        clearShortNameCache();
    }

    /**
     * Rejects, before anything changes, a port that is a persistent root with no parent, a port
     * living in another database, or an identifiable port whose short name
     * checkAddNewShortNameChild refuses; null passes since releasing needs no check.
     */
    private void checkSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
    {
    	if (callbackPort == null)
    	{
    		return;
    	}

        IClassEntity parent = ((IClassEntity)callbackPort).modelGetParent();
   		// A port that is in a database but has no parent counts as a root entity and cannot become
   		// a child.
   		if (callbackPort.dbGetTresosDB() != null && parent == null)
   		{
   			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
   		}

   		if (dbGetTresosDB() != null)
   		{
   			// A port not yet in any database is accepted and will be saved into this one by
   			// dbSetCallbackPort.
   			if (callbackPort.dbGetTresosDB() != null && dbGetTresosDB() != callbackPort.dbGetTresosDB())
   			{
   				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   			}
   		}
   		
   		// Short-name checks apply only to identifiable ports.
   		if (callbackPort instanceof IIdentifiableClassEntity)
	   	{
	   		checkAddNewShortNameChild((IIdentifiableClassEntity)callbackPort);
	   	}
    }

	/**
	 * Releases the callback port; used by dbDelete before the row is removed.
	 */
	protected void unsetAllCallbackPort() throws TresosDBException
	{
		setCallbackPort(null);
	}

	/**
	 * Loads the link on first use, so the result reflects the database for a persistent entity.
	 */
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException
	{
		dbLoadCallbackPort(false);
		return m_callbackPort;
	}

	/**
	 * True when a port is set; this forces the same lazy load as the getter.
	 */
	public boolean isCallbackPortValid() throws TresosDBException
	{
		dbLoadCallbackPort(false);
		return (m_callbackPort != null);
	}

    /**
     * Always false: callbackPort is treated as a required child.
     */
    public boolean isCallbackPortOptional()
    {
        return false;    
    }

	/**
	 * Writes the link with both entity and association saving for the port.
	 */
	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException
	{
		dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}
		
    /**
     * Stores the link by writing this entity's id into the port's link column; does nothing while
     * this entity has no row, since there is no id to write yet.
     */
    private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // save other element if this element is not stored in database
                if (!callbackPort.dbIsPersistent())
                {
                    ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
                }

                // The port's id is read after the save above, so a port saved just now already has
                // its assigned id.
                long otherId = callbackPort.dbGetId();

                // get/create prepared statement
                PreparedStatement query = accessor.getPreparedStatement("SwcObdControlServiceNeeds_dbSetCallbackPort");
                try
                {
                    if (query == null)
                    {
                        // Following the update pattern used for this entity's own row, the column
                        // value comes first and the row id last: parameter 1 gets this entity's
                        // id, parameter 2 selects the port's row.
                        query = accessor.createPreparedStatement("SwcObdControlServiceNeeds_dbSetCallbackPort", 
                                                                 accessor.createUpdateRow("SWC_RoleBasedPPortAssignment",
                                                                  		                  "ID",
                                                                  		                  null,
                                                                  		                  new String[] { "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID" }));
                    }

                    // bind: id
                    query.setLong(1, this.m_dbId);

                    // bind: otherId
                    query.setLong(2, otherId);

                    // execute update
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
	
    /**
     * Fills the callback port link for every entity of this type from one query over the port
     * table, then records the relation as loaded so later calls skip it unless recurse is true.
     */
    protected void dbLoadCallbackPort(boolean recurse)
	{
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // is already loaded?
                if (recurse || !cache.isLoaded(dbGetType(), 18))
                {
                    // Only the role column is selected besides id and type; the link column is
                    // placed last, where the loader reads each port's referring id.
                    final List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String [] { "role" });
                    PreparedStatement query = accessor.getPreparedStatement("SwcObdControlServiceNeeds_dbLoadCallbackPort");
                    try
                    {
                        // create the query
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwcObdControlServiceNeeds_dbLoadCallbackPort",
                                                                     accessor.createSelectRow("SWC_RoleBasedPPortAssignment",
                                                                      		                  "ID",
                                                                       		                  null,
                                                                       		                  "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID",
                                                                       		                  dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
                        }

                        // Collects pairs of owner id and loaded port, filled by the port loader as
                        // it walks the rows.
                        List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();

                        // load the objects
                        RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
                        // Cleared first so that an entity whose id appears in no row ends up with
                        // no port rather than a stale one.
                        m_callbackPort = null;

                        // loop to set child objects

                        boolean isDbClassLoadSwcObdControlServiceNeeds = false;

                        for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            // The owner is looked up in the cache by this entity's type and the id
                            // taken from the port's link column.
                            ISwcObdControlServiceNeeds other = (ISwcObdControlServiceNeeds)cache.getEntity(dbGetType(), id);

                            if (other == null)
                            {
                                // A missing owner triggers one bulk load of all entities of this
                                // class, then a second lookup; the flag keeps that bulk load from
                                // running once per missing id.
                                if(!isDbClassLoadSwcObdControlServiceNeeds)
                                {
	                                dbClassLoadSwcObdControlServiceNeeds(m_tresosDB, false);
	                                isDbClassLoadSwcObdControlServiceNeeds = true;
                                    other = (ISwcObdControlServiceNeeds)cache.getEntity(dbGetType(), id);
                                }
                            }

                            // Owners that are still not found or are of another class are skipped,
                            // so their ports stay unlinked in memory.
                            if (other instanceof SwcObdControlServiceNeeds)
                            {
                                ((SwcObdControlServiceNeeds)other).m_callbackPort = (IRoleBasedPPortAssignment)referencedId.getLast();
                            }
                        }

                        // Marks the relation loaded under key 18 for this type in the shared
                        // cache, which stops every entity of the type from querying again.
                        cache.setLoaded(dbGetType(), 18);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e)
                    {
                    	this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
	}

    /**
     * Rewrites the link for a set port; used by dbSave with either entity-only or association
     * saving.
     */
    protected void dbSaveCallbackPort(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && (m_callbackPort != null))
        {
            dbSetCallbackPort(m_callbackPort, ref);
        }
    }
	
	/**
	 * Lists the model types that this element may be placed under.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,
				             IAUTOSAR.class,
				             IBswModuleDependency.class,
				             IBswModuleDescription.class,
				             IInternalBehavior.class);
	}
	
	/**
	 * Internal behavior takes precedence over BSW module dependency; with neither set the element
	 * counts as a root, which dbSave and checkSetCallbackPort rely on.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getInternalBehavior();
		if (parent != null)
		{
			return parent;
		}
		
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}
		
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a detached element through the protected constructor.
	 */
	public IClassEntity newInstance()
	{
		return new SwcObdControlServiceNeeds();
	}

	/**
	 * Gives the role name under which a child is held, or null when the given entity is not the
	 * current callback port.
	 */
	public String modelGetName(IClassEntity entity)
	{
		// Own that reference?
		if (entity instanceof IRoleBasedPPortAssignment)
		{
			if (getCallbackPort() == entity)
			{
				return "callbackPort";
			}
		}
		
		return null;
	}
	
	/**
	 * True because callbackPort is a containment child.
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built on first request and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames()
	{
		// Lazy initialization
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("callbackPort");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
	
		return s_modelChildNames;
	}
	
	/**
	 * Returns a new list with the callback port when one is set, otherwise empty.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity callbackPort = (IClassEntity)getCallbackPort();
        if (callbackPort != null)
        {
			results.add(callbackPort);
        }
		
		return results;
	}

	/**
	 * For a null name the string switch throws NullPointerException; any name other than
	 * callbackPort throws TresosDBException.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "callbackPort":
	        {
	        	IClassEntity callbackPort = (IClassEntity)getCallbackPort();
	            if (callbackPort != null)
				{
					results.add(callbackPort);
				}

				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}
	
	/**
	 * Only callbackPort is accepted, and the child must be an IRoleBasedPPortAssignment; setting
	 * it replaces any current port.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		
		{
		case "callbackPort":
			if (!(child instanceof IRoleBasedPPortAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}

			setCallbackPort((IRoleBasedPPortAssignment)child);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The given child is only type-checked; whichever port is currently set is released.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		
		{
		case "callbackPort":
			if (!(child instanceof IRoleBasedPPortAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}

			setCallbackPort(null);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * callbackPort holds at most one element.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		boolean cardinalityOne = false;
		
		switch (name)
		{
		case "callbackPort":
			cardinalityOne = true;
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return cardinalityOne;
	}
	
	/**
	 * callbackPort is not splittable; unknown names still throw.
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		boolean splitable = false;
		
		switch (name)
		{
		case "callbackPort":
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return splitable;
	}

	/**
	 * callbackPort is unordered, matching modelSortOrderedChilds, which refuses to sort it.
	 */
	public boolean modelIsChildOrdered(String name)
	{
		boolean ordered = false;
		
		switch (name)
		{
		case "callbackPort":
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return ordered;
	}
	
	/**
	 * Every name throws: callbackPort because it is unordered, others because they are unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "callbackPort":
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}

	/**
	 * Declared element type of the named child.
	 */
	public Class<?> modelGetChildType(String name)
	{
		Class<?> type = null;
		
		switch (name)
		{
		case "callbackPort":
			type = IRoleBasedPPortAssignment.class;
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return type;
	}

	/**
	 * This element has no association references, so the name list is empty and the reference
	 * methods below throw for every name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	/**
	 * A new empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name is rejected.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * Every name throws, since there are no references.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * No associations exist, so adding or removing any reference throws.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Every name throws.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first request by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The four names are in the same order as the columns that dbLoad and dbSave use.
	 */
	public List<String> modelGetAttributeNames()
	{
		// Lazy initialization
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("testId",
					                                         "shortName",
					                                         "category",
					                                         "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
	
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
	 * can tell unset from set.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
		case "testId":
			if (isTestIdValid())
			{
				results.add(getTestId());
			}
			break;
			
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
			
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
			
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Values are added in the order testId, shortName, category, uuid with invalid ones skipped,
	 * so positions shift: with category invalid, uuid is the third element.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if (isTestIdValid())
		{
			results.add(getTestId());
		}
			
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
			
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
			
		if (isUuidValid())
		{
			results.add(getUuid());
		}
			
		return results;
	}

	/**
	 * The value is cast to the attribute's declared type, so a wrong type raises
	 * ClassCastException; the attributes are single-valued, so this delegates to the setter.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "testId":
			setTestId((Long)value);
			break;
			
		case "shortName":
			setShortName((String)value);
			break;
			
		case "category":
			setCategory((String)value);
			break;
			
		case "uuid":
			setUuid((String)value);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored; the attribute is marked invalid whatever is passed.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "testId":
			setTestIdInvalid();
			break;
			
		case "shortName":
			setShortNameInvalid();
			break;
			
		case "category":
			setCategoryInvalid();
			break;
			
		case "uuid":
			setUuidInvalid();
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Each of the four attributes holds one value.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "testId":
			return true;
			
		case "shortName":
			return true;
			
		case "category":
			return true;
			
		case "uuid":
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * testId is a Long and the rest are Strings, matching the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "testId":
			return Long.class;
			
		case "shortName":
			return String.class;
			
		case "category":
			return String.class;
			
		case "uuid":
			return String.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
    /**
     * Only reports through status; with a null status the call has no effect.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // There is no verification implementation for this entity
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwcObdControlServiceNeeds.class.getName()));
        }
    }
    
    /**
     * Definitions are looked up by the factory's model type and this entity's name as a string.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdControlServiceNeeds");
    }
    
    /**
     * Looks up one definition by attribute name under the same model type and entity name.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdControlServiceNeeds", attributeName);
    }
    
}
