/*
 * Maps one CAN global-time-domain props entity onto the database: a row in the shared
 * SYS2_AbstractGlobalTimeDomainProps table that carries only the type discriminator, plus four
 * ATR2 tables with one row per value of its long-valued lists fupDataIDList, ofnsDataIDList,
 * ofsDataIDList and syncDataIDList. Static dbClassLoad methods run a select, turn each row into a
 * cached instance built by reflection, and can then load each instance's parent links. Instances
 * keep the four lists in arrays that dbLoad sets to null and that each getter refills from its
 * table on first access. dbSave inserts or rewrites all rows inside a transaction, and each add,
 * and each remove that finds its value, calls it again.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose own row holds nothing but the discriminator, so all of its data lives in
 * the four list tables keyed by its ID. The inherited m_tresosDB and m_dbId tie an instance to one
 * database and row; an ID below zero marks an entity that has no row yet, which is also the state
 * dbDelete leaves behind.
 */
public class CanGlobalTimeDomainProps
        extends AbstractGlobalTimeDomainProps
        implements IPersistentEntity, ICanGlobalTimeDomainProps, IConstants, IModelElementNames
{
    /**
     * Creates a transient instance with no database and no row; newInstance uses this, and its
     * list fields start as empty arrays rather than null, so getters return them without querying.
     */
    public CanGlobalTimeDomainProps()
    {
        super();
    }

    /*
     * (non-Javadoc)
     *
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface type rather than this implementation class.
        return ICanGlobalTimeDomainProps.class;
    }

    // the database discriminator value for this class
    public static final String DB_DISCRIMINATOR_VALUE = 
    	TresosDBFactory.getInstance().getType(CanGlobalTimeDomainProps.class);

    /**
     * Binds the instance to an existing row and then calls dbLoad, which reads nothing itself but
     * marks all four lists as not loaded, so their rows are fetched lazily on first access. The
     * static create helper calls this through reflection when it is given no attribute names.
     */
    @Deprecated
    public CanGlobalTimeDomainProps(TresosDB tresosDB, long dbID) 
	{
    	m_tresosDB = tresosDB;
    	m_dbId = dbID;
    	dbLoad();
	}
       
    /**
     * Reflective constructor used when attribute names are given; the dbLoad body shown here does
     * not read result or attrs, so the effect matches the two-argument constructor: lists flushed,
     * custom attributes cleared.
     */
    @Deprecated
    public CanGlobalTimeDomainProps(TresosDB tresosDB, long dbID, ResultSet result, List<String> attrs) 
	{
    	m_tresosDB = tresosDB;
    	m_dbId = dbID;
    	dbLoad(result, attrs);
	}
    
    /**
     * Returns early when already bound to the same instance, so the superclass's rebinding work
     * only runs on an actual change of database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
    	if (m_tresosDB == tresosDB) return;
    	super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the shared table as instances of this type, reusing the prepared
     * statement cached under the name CanGlobalTimeDomainProps_selectIds and building it on first
     * use. Because the table is shared, rows of other types can come back; the create helper drops
     * those whose discriminator does not resolve to an ICanGlobalTimeDomainProps class.
     */
    public static LinkedHashSet<ICanGlobalTimeDomainProps> dbClassLoadCanGlobalTimeDomainProps(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = dba
                .getPreparedStatement("CanGlobalTimeDomainProps_selectIds");
        // Prepared statements are cached by name in the accessor, so the SQL is built only the
        // first time this name is requested.
        if (statement == null)
        {
            statement = dba.createPreparedStatement("CanGlobalTimeDomainProps_selectIds", dba
                    .createSelectIds("SYS2_AbstractGlobalTimeDomainProps",
                            "ID",
                            "AbstractGlobalTimeDomainProps_Type", null));
        }
        // Passes null attribute names, so each new instance is created through the two-argument
        // constructor and loads lazily.
        return dbClassLoadCanGlobalTimeDomainProps(tresosDB, statement, null, recurse);
    }
    
    /**
     * Loads the single entity stored under id, or returns null. A select-by-ID statement is
     * created under its name, the id is bound to parameter 1, and the set-returning loader does
     * the rest.
     */
    public static ICanGlobalTimeDomainProps dbClassLoadCanGlobalTimeDomainProps(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = dba
                .createPreparedStatement("CanGlobalTimeDomainProps_selectClassById",
                        dba.createSelectRowById("SYS2_AbstractGlobalTimeDomainProps",
                                "ID",
                                "AbstractGlobalTimeDomainProps_Type", null));
        try
        {
            // If binding the id fails, the error is queued on the database and null is returned
            // instead of throwing.
            statement.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICanGlobalTimeDomainProps> objs = dbClassLoadCanGlobalTimeDomainProps(tresosDB,
                statement, null, recurse);
        // The set keeps insertion order, so the first element is the row's entity; an id with no
        // row, or one whose discriminator belongs to another type, yields an empty set and so
        // null.
        return (objs != null && objs.size() > 0) ? objs.iterator().next() : null;
    }

    /**
     * Convenience overload without referring-ID collection.
     */
    public static LinkedHashSet<ICanGlobalTimeDomainProps> dbClassLoadCanGlobalTimeDomainProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadCanGlobalTimeDomainProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader: runs statement under the accessor's lock, turns each row into an entity and,
     * when recurse is set, loads each entity's referenced parents afterwards. When referingIds is
     * given, each loaded entity is paired with the long in the result's last column, so a caller
     * that joined a referring ID onto the select can map it back. SQL failures are queued and
     * whatever was collected so far is returned.
     */
    public static LinkedHashSet<ICanGlobalTimeDomainProps> dbClassLoadCanGlobalTimeDomainProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attrs, boolean recurse,
            List<Pair<Long, ICanGlobalTimeDomainProps>> referingIds)
    {
        LinkedHashSet<ICanGlobalTimeDomainProps> objs = new LinkedHashSet<ICanGlobalTimeDomainProps>();
        try
        {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // Every statement use in this class happens while holding the accessor, because
            // prepared statements are shared by name and their parameters are set and executed in
            // separate steps.
            synchronized (dba)
            {
                ResultSet result = null;
                try
                {
                    result = dba.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // An execution failure is queued and yields an empty set rather than an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return objs;
                }
                if (result == null)
                {
                    return objs;
                }
                // the referring id is in the last column
                int refsIdx = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;    
                while (result.next())
                {
                    ICanGlobalTimeDomainProps obj =
                    	dbClassLoadCreateClassCanGlobalTimeDomainProps(tresosDB, result, attrs);
                    // A null comes back for rows whose discriminator does not map to this type, or
                    // when reading the row failed; such rows are skipped.
                    if (obj == null) 
                    {
                    	continue;
                    }

                    objs.add(obj);
                    if (referingIds != null)
                	{
                		// Each loaded entity is paired with that row's referring ID, so one entity
                		// reached from two referring rows appears in two pairs.
                		referingIds.add(new Pair<Long, ICanGlobalTimeDomainProps>(
                				new Long(result.getLong(refsIdx)), obj));
                	}
                }
                // The result is closed before leaving the lock, so the recursive loads below run
                // without holding the accessor.
                result.close();
            }
            
            // Loading referenced parents happens only after all rows are read, outside the lock;
            // each entity's dbLoadReferenced may itself run queries on the same accessor.
            if (recurse)
            {
                for (ICanGlobalTimeDomainProps obj : objs)
                {
                    IPersistentEntity entity = (IPersistentEntity) obj;
                    entity.dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return objs;
    }

    /**
     * Builds or reuses the entity for the current row: column 1 is read as the ID, column 2 as the
     * discriminator. The discriminator is mapped to a class by the factory, the entity cache is
     * consulted, and only on a cache miss is a new instance created by reflection and cached.
     * Reflection failures surface as IllegalStateException, while SQL errors are queued and give
     * null.
     */
    private static ICanGlobalTimeDomainProps dbClassLoadCreateClassCanGlobalTimeDomainProps(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            String discr = result.getString(2);
            // The discriminator decides the concrete class, so a row saved by a subclass is
            // instantiated as that subclass.
            Class<?> clazz = tresosDB.getFactory().getClass(discr);
            // Unknown discriminators and classes that do not implement ICanGlobalTimeDomainProps
            // give null, which the caller skips.
            if (clazz == null || !ICanGlobalTimeDomainProps.class.isAssignableFrom(clazz)) {
            	return null;
            }
	                
            // The cache key is the abstract base class plus ID, so a row already loaded through
            // another loader of this table returns that same instance instead of a second copy.
            ICanGlobalTimeDomainProps obj = (ICanGlobalTimeDomainProps) 
                    dba.getPersistentEntityCache().getEntity(AbstractGlobalTimeDomainProps.class, id);
            
            if (obj == null)
            {                                                    
                // Without attribute names the entity loads itself; otherwise it is
                // created from the passed ResultSet.
                try
	            {  
                	// With no attribute names the (TresosDB, long) constructor is used; otherwise
                	// the (TresosDB, long, ResultSet, List) one. Either must exist as a public
                	// constructor on the resolved class.
                	if (attributes == null)
                	{
		                Constructor<?> ctor = clazz.getConstructor(new Class[] {
		                        TresosDB.class, long.class});
		                obj = (ICanGlobalTimeDomainProps) ctor.newInstance(new Object[] {tresosDB, id});
                	}
                	else 
                	{
		                Constructor<?> ctor = clazz.getConstructor(new Class[] { 
		                		TresosDB.class, long.class, ResultSet.class, List.class});
		                obj = (ICanGlobalTimeDomainProps) ctor.newInstance(
		                		new Object[] {tresosDB, id, result, attributes});
                	}
	                // Caching right after construction makes later loads of the same ID return
	                // this instance.
	                dba.getPersistentEntityCache().addEntity((IPersistentEntity) obj);
	            }
	            catch (Exception e)
	            {
	                // Any reflective failure, including a missing constructor or one that throws,
	                // becomes an unchecked exception naming the class and carrying the cause.
	                throw new IllegalStateException("Cannot access class " + clazz.getName() + ": "
	                		+ e.getMessage(), e);
	            }
            }
            
            return obj;
        }
        catch (SQLException e)
        {
            // Reading the ID or discriminator failed; the error is queued and the row is treated
            // as not loadable.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

	@Override
	public boolean dbLoad() throws TresosDBException 
	{
		// Reload without a result set; both arguments are unused by the shown body.
		return dbLoad(null, null);
	}
    
	/**
	 * Requires a row ID and a database, throwing CODE_INVALID_PARAMETER otherwise. It reads no
	 * columns: it sets the four list arrays and the custom attributes to null under the accessor's
	 * lock, so the next access to each fetches fresh data. It always returns true once the checks
	 * pass.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
	    if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
	
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized (dba)
		{
			// A null array is the not-loaded marker checked by the four dbLoad list methods; field
			// initializers use empty arrays instead, so transient instances never query.
			flushFupDataIDList();
			flushOfnsDataIDList();
			flushOfsDataIDList();
			flushSyncDataIDList();
			m_customAttributes = null;				
	    }
	    return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
        // Loads both inherited parent links, passing false to each.
        dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
        dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
    }
    
    /**
     * Fills the fupDataIDList array from its table if it is still null. The first phase, under
     * this object's lock, returns when already loaded and gives a non-persistent entity an empty
     * list. The second phase, under the accessor's lock, selects the rows for m_dbId and reads
     * column 2 of each as a value, in the order the result returns them. SQL and database errors
     * are queued rather than thrown, and the field is not assigned in that case.
     */
    private void dbLoadFupDataIDLists() throws TresosDBException
    {
        synchronized (this)
        {
            if (m_fupDataIDLists != null)
            {
            	return;
            }
            if (!dbIsPersistent())
            {
                setFupDataIDLists_(new ArrayList<Long>());
                return;
            }
        }

        // The object lock is released before taking the accessor's lock, so this method never
        // holds both locks at once.
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba)
        {
            PreparedStatement statement = dba.getPreparedStatement(
                    "CanGlobalTimeDomainProps_selectMultiAttributeFupDataIDList");
            try
            {
                if (statement == null)
                {
                    statement = dba
                            .createPreparedStatement(
                                    "CanGlobalTimeDomainProps_selectMultiAttributeFupDataIDList",
                                    dba.createSelectRowById(
                                    		"ATR2_CanGlobalTimeDomainProps_FupDataIDList",
                                            "CanGlobalTimeDomainProps_ID",
                                            null, "ROWID",
                                            new String[] {
                                            	"fupDataIDList"}));
                }

                ArrayList<Long> ids = new ArrayList<Long>();
                // Parameter 1 is the owning entity's ID, matching the CanGlobalTimeDomainProps_ID
                // column given to createSelectRowById.
                statement.setLong(1, m_dbId);
                ResultSet result = dba.executeQuery(statement);
                if (result != null) 
                {
                	while (result.next()) 
                	{
                		// Column 2 holds the list value; an owner with no rows ends up with an
                		// empty array, not null.
                		ids.add(new Long(result.getLong(2)));
                	}
                }
                setFupDataIDLists_(ids);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Same lazy two-phase load as dbLoadFupDataIDLists, for ofnsDataIDList and its
     * ATR2_CanGlobalTimeDomainProps_OfnsDataIDList table.
     */
    private void dbLoadOfnsDataIDLists() throws TresosDBException
    {
        synchronized (this)
        {
            if (m_ofnsDataIDLists != null)
            {
            	return;
            }
            if (!dbIsPersistent())
            {
                setOfnsDataIDLists_(new ArrayList<Long>());
                return;
            }
        }

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba)
        {
            PreparedStatement statement = dba.getPreparedStatement(
                    "CanGlobalTimeDomainProps_selectMultiAttributeOfnsDataIDList");
            try
            {
                if (statement == null)
                {
                    statement = dba
                            .createPreparedStatement(
                                    "CanGlobalTimeDomainProps_selectMultiAttributeOfnsDataIDList",
                                    dba.createSelectRowById(
                                    		"ATR2_CanGlobalTimeDomainProps_OfnsDataIDList",
                                            "CanGlobalTimeDomainProps_ID",
                                            null, "ROWID",
                                            new String[] {
                                            	"ofnsDataIDList"}));
                }

                ArrayList<Long> ids = new ArrayList<Long>();
                statement.setLong(1, m_dbId);
                ResultSet result = dba.executeQuery(statement);
                if (result != null) 
                {
                	while (result.next()) 
                	{
                		// As with fupDataIDList, column 2 carries the value and rows are kept in
                		// result order.
                		ids.add(new Long(result.getLong(2)));
                	}
                }
                setOfnsDataIDLists_(ids);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Same lazy two-phase load, for ofsDataIDList and its
     * ATR2_CanGlobalTimeDomainProps_OfsDataIDList table.
     */
    private void dbLoadOfsDataIDLists() throws TresosDBException
    {
        synchronized (this)
        {
            if (m_ofsDataIDLists != null)
            {
            	return;
            }
            if (!dbIsPersistent())
            {
                setOfsDataIDLists_(new ArrayList<Long>());
                return;
            }
        }

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba)
        {
            PreparedStatement statement = dba.getPreparedStatement(
                    "CanGlobalTimeDomainProps_selectMultiAttributeOfsDataIDList");
            try
            {
                if (statement == null)
                {
                    statement = dba
                            .createPreparedStatement(
                                    "CanGlobalTimeDomainProps_selectMultiAttributeOfsDataIDList",
                                    dba.createSelectRowById(
                                    		"ATR2_CanGlobalTimeDomainProps_OfsDataIDList",
                                            "CanGlobalTimeDomainProps_ID",
                                            null, "ROWID",
                                            new String[] {
                                            	"ofsDataIDList"}));
                }

                ArrayList<Long> ids = new ArrayList<Long>();
                statement.setLong(1, m_dbId);
                ResultSet result = dba.executeQuery(statement);
                if (result != null) 
                {
                	while (result.next()) 
                	{
                		ids.add(new Long(result.getLong(2)));
                	}
                }
                setOfsDataIDLists_(ids);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Same lazy two-phase load, for syncDataIDList and its
     * ATR2_CanGlobalTimeDomainProps_SyncDataIDList table.
     */
    private void dbLoadSyncDataIDLists() throws TresosDBException
    {
        synchronized (this)
        {
            if (m_syncDataIDLists != null)
            {
            	return;
            }
            if (!dbIsPersistent())
            {
                setSyncDataIDLists_(new ArrayList<Long>());
                return;
            }
        }

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba)
        {
            PreparedStatement statement = dba.getPreparedStatement(
                    "CanGlobalTimeDomainProps_selectMultiAttributeSyncDataIDList");
            try
            {
                if (statement == null)
                {
                    statement = dba
                            .createPreparedStatement(
                                    "CanGlobalTimeDomainProps_selectMultiAttributeSyncDataIDList",
                                    dba.createSelectRowById(
                                    		"ATR2_CanGlobalTimeDomainProps_SyncDataIDList",
                                            "CanGlobalTimeDomainProps_ID",
                                            null, "ROWID",
                                            new String[] {
                                            	"syncDataIDList"}));
                }

                ArrayList<Long> ids = new ArrayList<Long>();
                statement.setLong(1, m_dbId);
                ResultSet result = dba.executeQuery(statement);
                if (result != null) 
                {
                	while (result.next()) 
                	{
                		ids.add(new Long(result.getLong(2)));
                	}
                }
                setSyncDataIDLists_(ids);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    /**
     * Saves to the bound database, doing nothing when no database or row is set, so a transient
     * entity stays unsaved. Because the database argument is null, the already-persistent check in
     * the three-argument save is skipped and an existing row is rewritten; the list add and remove
     * methods rely on this to store each change.
     */
    @Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

    /**
     * With a non-null database and an existing row, the three-argument save returns early, so for
     * a persistent entity this call writes nothing; it inserts only entities that have no row yet.
     */
    @Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts or rewrites this entity in one transaction, starting one only when none is active.
	 * The refs bits select the mode: DB_SAVE_ASSOCIATIONS alone saves just the parent links, other
	 * values insert or rewrite the entity's own rows. Each failure queues an error and returns
	 * early; because the commit is then skipped, the finally block rolls back a transaction begun
	 * here.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{
		// Guard against save loops between referencing entities
		if (m_dbLoop) return;

		// Guard against illegal save operations
		if (tresosDB != null && m_tresosDB != null 
				&& tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// A row ID from a different database means this entity already belongs elsewhere, so
			// rebinding it is refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a zero value is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
			
		// Example: dbSave(db) on an entity with ID 12 returns here and writes nothing; dbSave(db,
		// DB_SAVE_ASSOCIATIONS) continues and saves only its links.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// Called a.dbSave for an already persistent a
			return;			
		}
		
		// A null argument means use the bound database; a non-null one binds this entity to it
		// before anything is written.
		if (tresosDB == null) 
		{
			tresosDB = m_tresosDB;
		}
		else 
		{
			m_tresosDB = tresosDB;
		}
			
		// Guard against illegal parent/child operations, i.e. you cannot
		// create a directed parent/child relation between objects located
		// in two different tresosDB instances.
		IEntity parent = (IEntity) modelGetParent();
		// A parent held in another database is refused, since a parent/child link cannot cross
		// databases.
		if (parent != null)
		{
			if (parent.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		  
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

		// Use tansaction if not yet started
		boolean hasTransaction = dba.hasTransaction();
		try 
		{
			if (!hasTransaction) 
			{
				dba.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS saves only the references and needs an existing row. It never inserts or
			// updates the entity's own attributes.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an existing row; a new entity throws CODE_STATE
				// here, and the finally block still rolls back a transaction begun above.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
								
				// Both inherited parent links are written; no attributes are touched on this path.
				dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
				dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
			}
			else 
			{
				// Insert path for an entity with no row: the shared row first, then custom
				// attributes, then the cache entry, then one row per list value.
				if (m_dbId < 0)
				{
                    // 1. Persist attributes of this class
					PreparedStatement statement = 
					    dba.getPreparedStatement("CanGlobalTimeDomainProps_insertSingleAttributes");
					try 
					{
					    if (statement == null)
					    {
							statement = dba.createPreparedStatement(
							    	"CanGlobalTimeDomainProps_insertSingleAttributes", 
							        dba.createInsertRow("SYS2_AbstractGlobalTimeDomainProps",
							        	"AbstractGlobalTimeDomainProps_Type",
							        	new String[0]));
					    }
					
						int idx = 1;
						// The discriminator is the only column written to the shared row; later
						// loads use it to pick this class.
						statement.setString(idx++, CanGlobalTimeDomainProps.DB_DISCRIMINATOR_VALUE);

						// Anything but exactly one inserted row is queued as a failure and ends
						// the save before a new ID is read.
						if (dba.executeUpdate(statement) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));

							return;
						}
						
						// Get generated ID
						m_dbId = dba.queryId();
	
					}
					catch (TresosDBException e)
					{
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					    return;
					}
						
					// Persist custom attributes
					dbSaveCustomAttributes();
	
					// Put this new object into the cache
					dba.getPersistentEntityCache().addEntity(this);
	
					// 2. Persist multi attributes
							
					//2.1 FupDataIDList
					statement = dba.getPreparedStatement(
						"CanGlobalTimeDomainProps_insertMultiAttributeFupDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeFupDataIDList",
			                        dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_FupDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"fupDataIDList" 
			                            }));
						}
		        
						// Since m_dbId is now set, the getter returns the in-memory array unless
						// it is null; each value becomes one row (owner ID, value). For example,
						// [7, 9] inserts (id, 7) and (id, 9).
						for (long value : getFupDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							// One row per execution is expected; any other count queues an error
							// and stops the save, so later lists are not written and no commit
							// happens.
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			
					//2.2 OfnsDataIDList
					statement = dba.getPreparedStatement(
						"CanGlobalTimeDomainProps_insertMultiAttributeOfnsDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeOfnsDataIDList",
			                        dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_OfnsDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"ofnsDataIDList" 
			                            }));
						}
		        
						// Same per-value insert for ofnsDataIDList.
						for (long value : getOfnsDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			
					//2.3 OfsDataIDList
					statement = dba.getPreparedStatement(
						"CanGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList",
			                        dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_OfsDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"ofsDataIDList" 
			                            }));
						}
		        
						// Same per-value insert for ofsDataIDList.
						for (long value : getOfsDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
			
					//2.4 SyncDataIDList
					statement = dba.getPreparedStatement(
						"CanGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList",
			                        dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_SyncDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"syncDataIDList" 
			                            }));
						}
		        
						// Same per-value insert for syncDataIDList.
						for (long value : getSyncDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Parent links are saved on insert only when refs includes the
					// DB_SAVE_ASSOCIATIONS bits.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
						dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
					}
				}
				else 
				{
	                // 1. Update attributes of this class
					PreparedStatement statement = 
					    dba.getPreparedStatement("CanGlobalTimeDomainProps_updateSingleAttributes");
					// Update path for an existing row: rewrite the discriminator, then for each
					// list delete all its rows and insert the current values again.
					try 
					{
					    if (statement == null)
					    {
					        statement = dba.createPreparedStatement(
					    			"CanGlobalTimeDomainProps_updateSingleAttributes",
					                dba.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps",
					                		"ID",
					                		"AbstractGlobalTimeDomainProps_Type",
					                		new String[] { }));
					    }
						
						int idx = 1;
						// Parameter 1 is the discriminator and parameter 2 the ID in the WHERE
						// clause; exactly one row must change.
						statement.setString(idx++, CanGlobalTimeDomainProps.DB_DISCRIMINATOR_VALUE);
						statement.setLong(idx++, m_dbId);
	
						if (dba.executeUpdate(statement) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of " + 
									"SYS2_AbstractGlobalTimeDomainProps"));
							
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// 2. Update multi attributes
					// All multi attribute data is deleted and recreated.
					
					//2.1 FupDataIDList
					dbLoadFupDataIDLists();
					// The dbLoadFupDataIDLists call just before this fills a still-null array from
					// the table before its rows are deleted; without it, the getter in the insert
					// loop would load from an already emptied table and write nothing back.
					statement = dba.getPreparedStatement("CanGlobalTimeDomainProps_deleteMultiAttributeFupDataIDList");
					try
					{
			            if (statement == null)
			            {
							statement = dba.createPreparedStatement(
								"CanGlobalTimeDomainProps_deleteMultiAttributeFupDataIDList",
				                    dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_FupDataIDList",
				                    	"CanGlobalTimeDomainProps_ID"));
						}
		
						statement.setLong(1, m_dbId);
						// A failed delete is queued but does not stop the save; the inserts below
						// still run.
						dba.executeUpdate(statement);
					}
					catch (TresosDBException e)
					{
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
					statement = dba.getPreparedStatement(
							"CanGlobalTimeDomainProps_insertMultiAttributeFupDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeFupDataIDList",
			                   		dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_FupDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"fupDataIDList" 
			                            }));
						}
		        
						// Reinserts every current value in array order; an empty array leaves the
						// table with no rows for this owner.
						for (long value : getFupDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							// A failed insert queues an error naming the attribute and ends the
							// save, so the transaction begun here is rolled back instead of
							// committed.
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update database with attribute " + "fupDataIDList"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
					//2.2 OfnsDataIDList
					dbLoadOfnsDataIDLists();
					// As for fupDataIDList, ofnsDataIDList is loaded before its rows are deleted
					// so its current values survive the rewrite.
					statement = dba.getPreparedStatement("CanGlobalTimeDomainProps_deleteMultiAttributeOfnsDataIDList");
					try
					{
			            if (statement == null)
			            {
							statement = dba.createPreparedStatement(
								"CanGlobalTimeDomainProps_deleteMultiAttributeOfnsDataIDList",
				                    dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_OfnsDataIDList",
				                    	"CanGlobalTimeDomainProps_ID"));
						}
		
						statement.setLong(1, m_dbId);
						dba.executeUpdate(statement);
					}
					catch (TresosDBException e)
					{
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
					statement = dba.getPreparedStatement(
							"CanGlobalTimeDomainProps_insertMultiAttributeOfnsDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeOfnsDataIDList",
			                   		dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_OfnsDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"ofnsDataIDList" 
			                            }));
						}
		        
						// Reinserts ofnsDataIDList values in array order.
						for (long value : getOfnsDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update database with attribute " + "ofnsDataIDList"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
					//2.3 OfsDataIDList
					dbLoadOfsDataIDLists();
					// ofsDataIDList is loaded before its delete for the same reason.
					statement = dba.getPreparedStatement("CanGlobalTimeDomainProps_deleteMultiAttributeOfsDataIDList");
					try
					{
			            if (statement == null)
			            {
							statement = dba.createPreparedStatement(
								"CanGlobalTimeDomainProps_deleteMultiAttributeOfsDataIDList",
				                    dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_OfsDataIDList",
				                    	"CanGlobalTimeDomainProps_ID"));
						}
		
						statement.setLong(1, m_dbId);
						dba.executeUpdate(statement);
					}
					catch (TresosDBException e)
					{
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
					statement = dba.getPreparedStatement(
							"CanGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList",
			                   		dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_OfsDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"ofsDataIDList" 
			                            }));
						}
		        
						// Reinserts ofsDataIDList values in array order.
						for (long value : getOfsDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update database with attribute " + "ofsDataIDList"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
					//2.4 SyncDataIDList
					dbLoadSyncDataIDLists();
					// syncDataIDList is loaded before its delete for the same reason.
					statement = dba.getPreparedStatement("CanGlobalTimeDomainProps_deleteMultiAttributeSyncDataIDList");
					try
					{
			            if (statement == null)
			            {
							statement = dba.createPreparedStatement(
								"CanGlobalTimeDomainProps_deleteMultiAttributeSyncDataIDList",
				                    dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_SyncDataIDList",
				                    	"CanGlobalTimeDomainProps_ID"));
						}
		
						statement.setLong(1, m_dbId);
						dba.executeUpdate(statement);
					}
					catch (TresosDBException e)
					{
					    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
	
					statement = dba.getPreparedStatement(
							"CanGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList");    
					try
					{
			            if (statement == null)
			            {
			            	statement = dba.createPreparedStatement(
			            			"CanGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList",
			                   		dba.createInsertRow("ATR2_CanGlobalTimeDomainProps_SyncDataIDList",
			                            	null, new String[] 
			                            {
												"CanGlobalTimeDomainProps_ID",
			                            		"syncDataIDList" 
			                            }));
						}
		        
						// Reinserts syncDataIDList values in array order.
						for (long value : getSyncDataIDLists())
						{
					        int idx = 1;
							statement.setLong(idx++, m_dbId);
							statement.setLong(idx++, value);
	                        
							if (dba.executeUpdate(statement) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update database with attribute " + "syncDataIDList"));
		
								return;
							}
						}		
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
				}
			}
		
			// Commit transaction if started here
			if (!hasTransaction) 
			{
				// Committed only when this call began the transaction; an outer caller's
				// transaction is left for that caller.
				dba.commitTransaction();
			}
		} 
		catch (SQLException e)
		{
			// SQL failures from the transaction calls are queued; the finally block then rolls
			// back if needed.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally 
		{
			// Rollback transaction if started here and it's still active
			if (!hasTransaction && dba.hasTransaction()) 
			{
				// Reached with a live transaction only if this call began it and did not commit,
				// i.e. after an early return, a thrown exception or a queued SQL error.
				dba.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes this entity's rows and drops it from the cache, then leaves it transient. Parent
	 * links are unset first, custom attributes are deleted next, and then, in one transaction, the
	 * four list tables are cleared before the shared row. Each failed delete is queued and the
	 * remaining deletes still run.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
	    // An entity with no row has nothing to delete.
	    if (!dbIsPersistent())
        {
	    	return;
        }
	
	    // Both inherited parent links are cleared before any rows are removed.
	    unsetAllGlobalTimeDomainOfGlobalTimeDomainProps();
	    unsetAllGlobalTimeDomainOfGlobalTimeDomainProperty();
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent())
	    {
	    	return;
	    }
		// Custom attributes are removed before the transaction below begins.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// Use tansaction if not yet started
		boolean hasTransaction = dba.hasTransaction();
		try 
		{
			if (!hasTransaction) 
			{
				dba.beginTransaction();
			}

	                // 1. Remove multi attributes
			                
			//1.1 FupDataIDList
			PreparedStatement statement = dba.getPreparedStatement(
			"CanGlobalTimeDomainProps_removeMultiAttributeFupDataIDList");
			try
			{
			    if (statement == null)
			    {
					statement = dba.createPreparedStatement(
					"CanGlobalTimeDomainProps_removeMultiAttributeFupDataIDList",
					    	dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_FupDataIDList",
					    	"CanGlobalTimeDomainProps_ID"));
				}
		
				// Parameter 1 is the owner ID; every fupDataIDList row of this entity is removed
				// in one statement.
				statement.setLong(1, m_dbId);
				dba.executeUpdate(statement);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
                        
			//1.2 OfnsDataIDList
			statement = dba.getPreparedStatement(
			"CanGlobalTimeDomainProps_removeMultiAttributeOfnsDataIDList");
			try
			{
			    if (statement == null)
			    {
					statement = dba.createPreparedStatement(
					"CanGlobalTimeDomainProps_removeMultiAttributeOfnsDataIDList",
					    	dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_OfnsDataIDList",
					    	"CanGlobalTimeDomainProps_ID"));
				}
		
				// Removes every ofnsDataIDList row of this entity.
				statement.setLong(1, m_dbId);
				dba.executeUpdate(statement);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
                        
			//1.3 OfsDataIDList
			statement = dba.getPreparedStatement(
			"CanGlobalTimeDomainProps_removeMultiAttributeOfsDataIDList");
			try
			{
			    if (statement == null)
			    {
					statement = dba.createPreparedStatement(
					"CanGlobalTimeDomainProps_removeMultiAttributeOfsDataIDList",
					    	dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_OfsDataIDList",
					    	"CanGlobalTimeDomainProps_ID"));
				}
		
				// Removes every ofsDataIDList row of this entity.
				statement.setLong(1, m_dbId);
				dba.executeUpdate(statement);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
                        
			//1.4 SyncDataIDList
			statement = dba.getPreparedStatement(
			"CanGlobalTimeDomainProps_removeMultiAttributeSyncDataIDList");
			try
			{
			    if (statement == null)
			    {
					statement = dba.createPreparedStatement(
					"CanGlobalTimeDomainProps_removeMultiAttributeSyncDataIDList",
					    	dba.deleteRowById("ATR2_CanGlobalTimeDomainProps_SyncDataIDList",
					    	"CanGlobalTimeDomainProps_ID"));
				}
		
				// Removes every syncDataIDList row of this entity.
				statement.setLong(1, m_dbId);
				dba.executeUpdate(statement);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
                        
			// 2. Remove single attributes of this class
					try
					{
						// The shared row goes last, after all list rows keyed by its ID.
						PreparedStatement deleteStatement = dba.getPreparedStatement("CanGlobalTimeDomainProps_removeSingleAttributes");
			    if (deleteStatement == null)
			    {
					deleteStatement = dba.createPreparedStatement(
						"CanGlobalTimeDomainProps_removeSingleAttributes",
						    dba.deleteRowById("SYS2_AbstractGlobalTimeDomainProps", "ID"));
				}
				    
				deleteStatement.setLong(1, m_dbId);
				dba.executeUpdate(deleteStatement);
			}
			catch (TresosDBException e)
			{
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
					
					
			// Commit transaction if started here
			if (!hasTransaction) 
			{
				// Committed only when this call began the transaction.
				dba.commitTransaction();
			}
		} 
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally 
		{
			// Rollback transaction if started here and it's still active
			if (!hasTransaction && dba.hasTransaction()) 
			{
				// Rolls back a transaction begun here that was not committed.
				dba.rollbackTransaction();
			}
		}
		// Remove this entity from the persistent cache
		dba.getPersistentEntityCache().removeEntity(this);

		// Clearing the database and setting the ID to -1 makes the object transient, so a later
		// dbSave() returns without writing and dbDelete returns at its first check.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
    public ITresosDBFactory dbGetFactory()
    {
    	// The shared factory instance, which also supplies the model type for custom attribute
    	// lookups.
    	return TresosDBFactory.getInstance();
    }

    /**
     * Each array holds one list's values in save order. An empty array means loaded with no
     * values, as for new instances; null means flushed by dbLoad and still to be read from the
     * table.
     */
    protected long[] m_fupDataIDLists = new long[0];
    protected long[] m_ofnsDataIDLists = new long[0];
    protected long[] m_ofsDataIDLists = new long[0];
    protected long[] m_syncDataIDLists = new long[0];
    
    /**
     * Replaces the fupDataIDList array with an unboxed copy of the list; null becomes an empty
     * array. The database is not touched.
     */
    protected void setFupDataIDLists_(List<Long> fupDataIDLists) throws TresosDBException
    {
    	long[] cpv;
    	
    	if (fupDataIDLists == null) 
    	{
    		cpv = new long[0];
    	}
    	else 
    	{
        	cpv = new long[fupDataIDLists.size()];
        	int i = 0;
            for (Long attr : fupDataIDLists)
            {
            	cpv[i] = attr.longValue();
            	++i;
            }
    	}
    	m_fupDataIDLists = cpv;
    }
    
    /**
     * Boxed copy of fupDataIDList, loading it first; modelGetAttribute uses this so its callers
     * get Long objects.
     */
    protected List<Long> getFupDataIDLists_() throws TresosDBException 
    {
        dbLoadFupDataIDLists();
        List<Long> fupDataIDLists = new ArrayList<Long>();
        for (long attr : m_fupDataIDLists)
        {
            fupDataIDLists.add(new Long(attr));
        }
        return fupDataIDLists;
    }

    /**
     * Returns the field itself, not a copy. add and remove install a new array instead of changing
     * this one, so an array already handed out keeps its old contents.
     */
    @Override
    public synchronized long[] getFupDataIDLists()
    {
    	dbLoadFupDataIDLists();
		return m_fupDataIDLists;
    }
    
    /**
     * Appends by copying into an array one longer, so duplicates are kept: [3, 5] plus 8 becomes
     * [3, 5, 8]. The save that follows rewrites all list rows of a persistent entity and does
     * nothing for a transient one.
     */
    @Override
    public synchronized void addFupDataIDList(long fupDataIDList) throws TresosDBException
    {
    	dbLoadFupDataIDLists();
		long[] values = new long[m_fupDataIDLists.length+1];
		System.arraycopy(m_fupDataIDLists, 0, values, 0, m_fupDataIDLists.length);
		values[m_fupDataIDLists.length] = fupDataIDList;
		m_fupDataIDLists = values;
		dbSave();
	}

	/**
	 * Removes only the first matching value: [4, 6, 4] minus 4 becomes [6, 4]. When the value is
	 * absent nothing changes and nothing is saved.
	 */
	@Override
	public synchronized void removeFupDataIDList(long fupDataIDList) throws TresosDBException
    {
    	dbLoadFupDataIDLists();
        int removeIdx = -1;
        for (int i = 0; i < m_fupDataIDLists.length; i++) 
        {
			if (m_fupDataIDLists[i] == fupDataIDList)
            {
				removeIdx = i;
				break;
            }
		}
        if (removeIdx >= 0)
        {
			long[] values = new long[m_fupDataIDLists.length-1];
			// i walks the old array and j the new one, so j stays one behind i once the removed
			// index has been passed.
			for (int i=0, j=0; i < m_fupDataIDLists.length; i++)
			  {
				if (i != removeIdx) {
					values[j++] = m_fupDataIDLists[i];
		  		}
			}
			m_fupDataIDLists = values;
			dbSave();
        }
    }

	/**
	 * Marks fupDataIDList as not loaded so the next access reads it from the table.
	 */
	protected void flushFupDataIDList()
	{
		m_fupDataIDLists = null;
	}

	/**
	 * fupDataIDList may have no values at all.
	 */
	@Override
	public synchronized boolean isFupDataIDListOptional()
    {
		return true;
    }
            
    /**
     * Same conversion as setFupDataIDLists_, for ofnsDataIDList.
     */
    protected void setOfnsDataIDLists_(List<Long> ofnsDataIDLists) throws TresosDBException
    {
    	long[] cpv;
    	
    	if (ofnsDataIDLists == null) 
    	{
    		cpv = new long[0];
    	}
    	else 
    	{
        	cpv = new long[ofnsDataIDLists.size()];
        	int i = 0;
            for (Long attr : ofnsDataIDLists)
            {
            	cpv[i] = attr.longValue();
            	++i;
            }
    	}
    	m_ofnsDataIDLists = cpv;
    }
    
    /**
     * Boxed copy of ofnsDataIDList after loading it.
     */
    protected List<Long> getOfnsDataIDLists_() throws TresosDBException 
    {
        dbLoadOfnsDataIDLists();
        List<Long> ofnsDataIDLists = new ArrayList<Long>();
        for (long attr : m_ofnsDataIDLists)
        {
            ofnsDataIDLists.add(new Long(attr));
        }
        return ofnsDataIDLists;
    }

    /**
     * Returns the live ofnsDataIDList array rather than a copy.
     */
    @Override
    public synchronized long[] getOfnsDataIDLists()
    {
    	dbLoadOfnsDataIDLists();
		return m_ofnsDataIDLists;
    }
    
    /**
     * Appends to ofnsDataIDList and saves, keeping duplicates.
     */
    @Override
    public synchronized void addOfnsDataIDList(long ofnsDataIDList) throws TresosDBException
    {
    	dbLoadOfnsDataIDLists();
		long[] values = new long[m_ofnsDataIDLists.length+1];
		System.arraycopy(m_ofnsDataIDLists, 0, values, 0, m_ofnsDataIDLists.length);
		values[m_ofnsDataIDLists.length] = ofnsDataIDList;
		m_ofnsDataIDLists = values;
		dbSave();
	}

	/**
	 * Removes the first matching ofnsDataIDList value and saves only when one was found.
	 */
	@Override
	public synchronized void removeOfnsDataIDList(long ofnsDataIDList) throws TresosDBException
    {
    	dbLoadOfnsDataIDLists();
        int removeIdx = -1;
        for (int i = 0; i < m_ofnsDataIDLists.length; i++) 
        {
			if (m_ofnsDataIDLists[i] == ofnsDataIDList)
            {
				removeIdx = i;
				break;
            }
		}
        if (removeIdx >= 0)
        {
			long[] values = new long[m_ofnsDataIDLists.length-1];
			for (int i=0, j=0; i < m_ofnsDataIDLists.length; i++)
			  {
				if (i != removeIdx) {
					values[j++] = m_ofnsDataIDLists[i];
		  		}
			}
			m_ofnsDataIDLists = values;
			dbSave();
        }
    }

	/**
	 * Marks ofnsDataIDList as not loaded.
	 */
	protected void flushOfnsDataIDList()
	{
		m_ofnsDataIDLists = null;
	}

	/**
	 * ofnsDataIDList may have no values.
	 */
	@Override
	public synchronized boolean isOfnsDataIDListOptional()
    {
		return true;
    }
            
    /**
     * Same conversion, for ofsDataIDList.
     */
    protected void setOfsDataIDLists_(List<Long> ofsDataIDLists) throws TresosDBException
    {
    	long[] cpv;
    	
    	if (ofsDataIDLists == null) 
    	{
    		cpv = new long[0];
    	}
    	else 
    	{
        	cpv = new long[ofsDataIDLists.size()];
        	int i = 0;
            for (Long attr : ofsDataIDLists)
            {
            	cpv[i] = attr.longValue();
            	++i;
            }
    	}
    	m_ofsDataIDLists = cpv;
    }
    
    /**
     * Boxed copy of ofsDataIDList after loading it.
     */
    protected List<Long> getOfsDataIDLists_() throws TresosDBException 
    {
        dbLoadOfsDataIDLists();
        List<Long> ofsDataIDLists = new ArrayList<Long>();
        for (long attr : m_ofsDataIDLists)
        {
            ofsDataIDLists.add(new Long(attr));
        }
        return ofsDataIDLists;
    }

    /**
     * Returns the live ofsDataIDList array rather than a copy.
     */
    @Override
    public synchronized long[] getOfsDataIDLists()
    {
    	dbLoadOfsDataIDLists();
		return m_ofsDataIDLists;
    }
    
    /**
     * Appends to ofsDataIDList and saves, keeping duplicates.
     */
    @Override
    public synchronized void addOfsDataIDList(long ofsDataIDList) throws TresosDBException
    {
    	dbLoadOfsDataIDLists();
		long[] values = new long[m_ofsDataIDLists.length+1];
		System.arraycopy(m_ofsDataIDLists, 0, values, 0, m_ofsDataIDLists.length);
		values[m_ofsDataIDLists.length] = ofsDataIDList;
		m_ofsDataIDLists = values;
		dbSave();
	}

	/**
	 * Removes the first matching ofsDataIDList value and saves only when one was found.
	 */
	@Override
	public synchronized void removeOfsDataIDList(long ofsDataIDList) throws TresosDBException
    {
    	dbLoadOfsDataIDLists();
        int removeIdx = -1;
        for (int i = 0; i < m_ofsDataIDLists.length; i++) 
        {
			if (m_ofsDataIDLists[i] == ofsDataIDList)
            {
				removeIdx = i;
				break;
            }
		}
        if (removeIdx >= 0)
        {
			long[] values = new long[m_ofsDataIDLists.length-1];
			for (int i=0, j=0; i < m_ofsDataIDLists.length; i++)
			  {
				if (i != removeIdx) {
					values[j++] = m_ofsDataIDLists[i];
		  		}
			}
			m_ofsDataIDLists = values;
			dbSave();
        }
    }

	/**
	 * Marks ofsDataIDList as not loaded.
	 */
	protected void flushOfsDataIDList()
	{
		m_ofsDataIDLists = null;
	}

	/**
	 * ofsDataIDList may have no values.
	 */
	@Override
	public synchronized boolean isOfsDataIDListOptional()
    {
		return true;
    }
            
    /**
     * Same conversion, for syncDataIDList.
     */
    protected void setSyncDataIDLists_(List<Long> syncDataIDLists) throws TresosDBException
    {
    	long[] cpv;
    	
    	if (syncDataIDLists == null) 
    	{
    		cpv = new long[0];
    	}
    	else 
    	{
        	cpv = new long[syncDataIDLists.size()];
        	int i = 0;
            for (Long attr : syncDataIDLists)
            {
            	cpv[i] = attr.longValue();
            	++i;
            }
    	}
    	m_syncDataIDLists = cpv;
    }
    
    /**
     * Boxed copy of syncDataIDList after loading it.
     */
    protected List<Long> getSyncDataIDLists_() throws TresosDBException 
    {
        dbLoadSyncDataIDLists();
        List<Long> syncDataIDLists = new ArrayList<Long>();
        for (long attr : m_syncDataIDLists)
        {
            syncDataIDLists.add(new Long(attr));
        }
        return syncDataIDLists;
    }

    /**
     * Returns the live syncDataIDList array rather than a copy.
     */
    @Override
    public synchronized long[] getSyncDataIDLists()
    {
    	dbLoadSyncDataIDLists();
		return m_syncDataIDLists;
    }
    
    /**
     * Appends to syncDataIDList and saves, keeping duplicates.
     */
    @Override
    public synchronized void addSyncDataIDList(long syncDataIDList) throws TresosDBException
    {
    	dbLoadSyncDataIDLists();
		long[] values = new long[m_syncDataIDLists.length+1];
		System.arraycopy(m_syncDataIDLists, 0, values, 0, m_syncDataIDLists.length);
		values[m_syncDataIDLists.length] = syncDataIDList;
		m_syncDataIDLists = values;
		dbSave();
	}

	/**
	 * Removes the first matching syncDataIDList value and saves only when one was found.
	 */
	@Override
	public synchronized void removeSyncDataIDList(long syncDataIDList) throws TresosDBException
    {
    	dbLoadSyncDataIDLists();
        int removeIdx = -1;
        for (int i = 0; i < m_syncDataIDLists.length; i++) 
        {
			if (m_syncDataIDLists[i] == syncDataIDList)
            {
				removeIdx = i;
				break;
            }
		}
        if (removeIdx >= 0)
        {
			long[] values = new long[m_syncDataIDLists.length-1];
			for (int i=0, j=0; i < m_syncDataIDLists.length; i++)
			  {
				if (i != removeIdx) {
					values[j++] = m_syncDataIDLists[i];
		  		}
			}
			m_syncDataIDLists = values;
			dbSave();
        }
    }

	/**
	 * Marks syncDataIDList as not loaded.
	 */
	protected void flushSyncDataIDList()
	{
		m_syncDataIDLists = null;
	}

	/**
	 * syncDataIDList may have no values.
	 */
	@Override
	public synchronized boolean isSyncDataIDListOptional()
    {
		return true;
    }

	/**
	 * Lists three types that may act as this entity's container.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		return Arrays.asList(new Class[] { 
		        IARPackage.class, 
		        IAUTOSAR.class, 
		        IGlobalTimeDomain.class, 
		        });
	}

	/**
	 * Looks at the two inherited global-time-domain links in a fixed order and returns the first
	 * one that is set, or null when neither is; dbSave uses this result for its same-database
	 * check.
	 */
	@Override
    public IClassEntity modelGetParent()
	{
		IClassEntity p;
		p = (IClassEntity) getGlobalTimeDomainOfGlobalTimeDomainProps();
		if (p != null) return p;
		p = (IClassEntity) getGlobalTimeDomainOfGlobalTimeDomainProperty();
		if (p != null) return p;
		return null;
	}

	@Override
	public boolean modelHasParent() 
	{
		// True exactly when one of the two parent links is set.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() 
	{
		// Fresh transient instance with empty lists and no database.
		return new CanGlobalTimeDomainProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) 
	{
		// The entity has no name; the argument is ignored.
		return null;						                
	}

	public boolean modelAcceptsChilds() 
	{
		// This entity holds no child elements, which every child method below reflects.
		return false;
	}
	
	/**
	 * Return a list of all child names
	 * @return all child names
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Fixed empty list; it cannot be modified.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results;				        
		// A new mutable empty list on each call.
		results = new LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) 
	{
		// No child role exists, so every name gives an empty list.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) 
	{
		// With no child roles, any name throws CODE_INVALID_TYPE; a null name throws
		// NullPointerException from the String switch itself.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		// Any name throws, as there is no child to remove.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) 
	{
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) 
	{
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Return the child type for given name
	 * @return the child type
	 */
	public Class<?> modelGetChildType(String name) {
		// Any name throws CODE_INVALID_TYPE, since no child type exists.
		switch(name) 
		{
			default: throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /**
     * Return a list of all reference names
     * @return all reference names
     */
	@Override
   	public List<String> modelGetReferenceNames()
    {
        // This entity has no association references.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results;				        
		// A new mutable empty list on each call.
		results = new LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, since no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
			"" + name + " is not an association reference");
	}

    /**
     * Return true if the reference is AUTOSAR splittable
     * @param name The name of the reference
     * @return true if the reference is AUTOSAR splittable
     */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

    /**
     * Return true if the reference is AUTOSAR original
     * @param name The name of the reference
     * @return true if the reference is AUTOSAR original
     */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Any name throws CODE_INVALID_TYPE.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Any name throws; there is no association to add to.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Any name throws; there is no association to remove from.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}
	
	/**
	 * Attribute names, built on the first call to modelGetAttributeNames and reused afterwards.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Return the reference type for given name
	 * @return the reference type
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Any name throws CODE_INVALID_TYPE.
		switch(name) 
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The list is built once and wrapped unmodifiable, so callers cannot change the shared
		// copy.
		if (s_modelAttributeNames == null) 
		{
			List<String> names = Arrays.asList(
	        	"fupDataIDList", 
	        	"ofnsDataIDList", 
	        	"ofsDataIDList", 
	        	"syncDataIDList");
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns boxed copies of the named list, loading it first; an unknown name throws
		// CODE_INVALID_TYPE.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "fupDataIDList": {
	                results.addAll(getFupDataIDLists_());
	                break;
	            }
			case "ofnsDataIDList": {
	                results.addAll(getOfnsDataIDLists_());
	                break;
	            }
			case "ofsDataIDList": {
	                results.addAll(getOfsDataIDLists_());
	                break;
	            }
			case "syncDataIDList": {
	                results.addAll(getSyncDataIDLists_());
	                break;
	            }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Concatenates all four lists in a fixed order with nothing marking where one ends: fup
		// [1], ofns [], ofs [2, 3], sync [] gives [1, 2, 3].
		List<Object> results = new LinkedList<Object>();
		          
		results.addAll(getFupDataIDLists_());
		results.addAll(getOfnsDataIDLists_());
		results.addAll(getOfsDataIDLists_());
		results.addAll(getSyncDataIDLists_());
		            
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Casts value to Long and unboxes it, so a value of another type throws ClassCastException
		// and null throws NullPointerException. Each successful add saves the entity.
		switch(name) 
		{
			case "fupDataIDList": {
	                addFupDataIDList((Long) value);
	                break;
	            }
			case "ofnsDataIDList": {
	                addOfnsDataIDList((Long) value);
	                break;
	            }
			case "ofsDataIDList": {
	                addOfsDataIDList((Long) value);
	                break;
	            }
			case "syncDataIDList": {
	                addSyncDataIDList((Long) value);
	                break;
	            }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Same cast and unboxing as modelAddAttribute; each remove saves only when the value was
		// present.
		switch(name) 
		{
			case "fupDataIDList": {
	                removeFupDataIDList((Long) value);
	                break;
	            }
			case "ofnsDataIDList": {
	                removeOfnsDataIDList((Long) value);
	                break;
	            }
			case "ofsDataIDList": {
	                removeOfsDataIDList((Long) value);
	                break;
	            }
			case "syncDataIDList": {
	                removeSyncDataIDList((Long) value);
	                break;
	            }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All four attributes are lists, so each known name gives false; any other name throws.
		switch(name) 
		{
			case "fupDataIDList": {
	                return false;
	            }
			case "ofnsDataIDList": {
	                return false;
	            }
			case "ofsDataIDList": {
	                return false;
	            }
			case "syncDataIDList": {
	                return false;
	            }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Each attribute holds primitive longs; any other name throws.
		switch(name) 
		{
			case "fupDataIDList": {
	                return long.class;
	            }
			case "ofnsDataIDList": {
	                return long.class;
	            }
			case "ofsDataIDList": {
	                return long.class;
	            }
			case "syncDataIDList": {
	                return long.class;
	            }
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// A compatible verifier first runs the inherited checks, which receive the recursive flag,
		// and then its own check for this class.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCanGlobalTimeDomainProps(this, status);
		}
	    else if (verifier == null)
	    {
			// A missing verifier is recorded as a status rather than thrown; with a null status
			// nothing is reported.
			if (status != null) 
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.CanGlobalTimeDomainProps"));
			}
	    }
	    else
	    {
			if (status != null) 
			{
				// A verifier of another type is reported with its class name; with a null status
				// nothing is reported.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.CanGlobalTimeDomainProps"));
			}
	    }
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name string, so a
		// subclass using this method gets this name's definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
				"CanGlobalTimeDomainProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition by the same model type and entity name plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
				"CanGlobalTimeDomainProps", attributeName);
	}
}
