/*
 * Persists one FlexRay transport-protocol configuration as a row of SYS2_TpConfig, holds its six
 * child collections, and exposes the entity through a generic model interface that works by role
 * name. Static loaders run a select, turn each row into an object through the factory and the
 * shared entity cache, and can hand each row's referring id back to the caller. Instance loads
 * then fill the three scalar attributes, and each child collection is filled lazily the first time
 * it is touched. A child is linked by writing this entity's id into a foreign key column of the
 * child's own table, and a per-kind identity set records which links are already written, so saves
 * and unlinks touch only what is needed. Saving inserts or updates the own row inside a
 * transaction that is opened here only when none is running, then links and optionally cascades to
 * children; most SQL and database failures are queued on the TresosDB as errors instead of being
 * thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// DB-Table: SYS2_TpConfig
public class FlexrayTpConfig extends AbstractTpConfig implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayTpConfig, IConstants, IModelElementNames
{

    /**
     * Used by newInstance to create an empty, unsaved object without a database or id; only a
     * fresh random UUID is assigned here, and no short name is set by this constructor.
     */
    protected FlexrayTpConfig()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Creates an unsaved entity with the given short name; a null or empty name fails the
     * assertion before any field is set. Each instance gets its own random UUID, which is later
     * written to the uuid column when the row is inserted.
     */
    public FlexrayTpConfig(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface rather than this implementation class, so code that compares
     * entity types sees IFlexrayTpConfig.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IFlexrayTpConfig.class;
    }
    
    /**
     * Type code written into the TpConfig_Type column on every insert and update and compared
     * against column 2 of a row in dbLoad; it is resolved once from the factory singleton when the
     * class is initialised, so every instance writes the same value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayTpConfig.class);
    
    /**
     * Builds the object for an existing row and loads it at once through its own single-row query.
     * dbClassLoadCreateClassFlexrayTpConfig finds this constructor by reflection when no attribute
     * list is given, so its parameter types must stay exactly (TresosDB, long). dbLoad throws for
     * a negative id, and may also return false without throwing, which leaves the attributes
     * unset.
     */
    @Deprecated
    public FlexrayTpConfig(TresosDB tresosDB, long id) 
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Builds the object from a row the caller has already positioned on; dbLoad reads the
     * attribute columns from it and does not close it, so the caller's result.next() loop can go
     * on. Found by reflection with exactly these four parameter types.
     */
    @Deprecated
    public FlexrayTpConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Moves this entity and every child held in memory to another TresosDB instance, one level at
     * a time, with each child continuing the walk for its own children. Returning early when the
     * instance is unchanged skips a second walk over the children.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) 
    {
        if ( m_tresosDB == tresosDB )
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only collections already loaded are walked; a null collection means those children were
        // never read, so there is nothing in memory to move.
        if ( m_tpAddresss != null )
        {
            for ( ITpAddress child : m_tpAddresss.values() )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        // Connections and ECUs are held in sets rather than in maps keyed by short name, so this
        // loop and the one for ECUs walk the set itself.
        if ( m_tpConnections != null )
        {
            for ( IFlexrayTpConnection child : m_tpConnections )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if ( m_tpConnectionControls != null )
        {
            for ( IFlexrayTpConnectionControl child : m_tpConnectionControls.values() )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if ( m_tpNodes != null )
        {
            for ( IFlexrayTpNode child : m_tpNodes.values() )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if ( m_pduPools != null )
        {
            for ( IFlexrayTpPduPool child : m_pduPools.values() )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if ( m_tpEcus != null )
        {
            for ( IFlexrayTpEcu child : m_tpEcus )
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    /**
     * Loads every row of SYS2_TpConfig whose type code maps to a FlexRay TP config class. No
     * attribute list is passed, so each object not yet cached is built by the two-argument
     * constructor and reads its own attributes, costing one extra query per row. With recurse set,
     * the references and children of each object are loaded too.
     */
    public static LinkedHashSet<IFlexrayTpConfig> dbClassLoadFlexrayTpConfig(TresosDB tresosDB, boolean recurse)
                        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayTpConfig_selectIds");
        // The statement is kept by the accessor under its name; createPreparedStatement runs only
        // when nothing is kept under that name yet, and later calls reuse the kept statement.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("FlexrayTpConfig_selectIds", accessor.createSelectIds("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        }
        return dbClassLoadFlexrayTpConfig(tresosDB, selectIds, null, recurse);
    }
        
    /**
     * Loads a single config by row id and returns it, or null when no row has that id, the row's
     * type code does not map to a FlexRay TP config, or binding the id fails. This form builds a
     * prepared statement on each call instead of looking one up by name first.
     */
    public static IFlexrayTpConfig dbClassLoadFlexrayTpConfig(TresosDB tresosDB, long id, boolean recurse)
                        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayTpConfig_selectClassById", accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", null));
        try
        {
            // The id is the statement's only bound parameter; an SQLException here is queued as a
            // failed select and ends the method with null.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFlexrayTpConfig> loadedClasses = dbClassLoadFlexrayTpConfig(tresosDB, selectClassById, null, recurse);
        // An empty or null result gives null; otherwise only the first loaded object is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, without collecting referring ids.
     */
    public static LinkedHashSet<IFlexrayTpConfig> dbClassLoadFlexrayTpConfig(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadFlexrayTpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row into a config. Rows whose type code does not map to a
     * FlexRay TP config, or for which no object could be made, are skipped. When referingIds is
     * given, the value in the last column of each row is paired with its object, which lets child
     * loaders of other classes attach each object to its owner. Errors are queued on tresosDB and
     * the objects gathered so far are returned; the result is never null.
     */
    public static LinkedHashSet<IFlexrayTpConfig> dbClassLoadFlexrayTpConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpConfig>> referingIds)
    {
        LinkedHashSet<IFlexrayTpConfig> classes = new LinkedHashSet<IFlexrayTpConfig>();
        try 
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is shared by every entity of the database, so its lock keeps the query
            // and the walk over its result set from interleaving with other work done on that
            // accessor.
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
                // The column count is needed only for the referring id, which is always read from
                // the last column; for example, a result with six columns gives getLong(6) for
                // each row. Without referingIds the value stays -1 and is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) 
                {
                    IFlexrayTpConfig o = dbClassLoadCreateClassFlexrayTpConfig(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null )
                    {
                        referingIds.add(new Pair<Long, IFlexrayTpConfig>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded after the accessor lock is released; the child
            // loaders called from dbLoadReferenced take the lock again themselves. A failure there
            // is not caught by this method's SQLException handler if it is a TresosDBException.
            if (recurse)
            {
                for ( IFlexrayTpConfig o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Like the set-returning loader, but the result maps each object's short name to it, in row
     * order; no referring ids are collected.
     */
    public static LinkedHashMap<String,IFlexrayTpConfig> dbClassLoadIdentifiableFlexrayTpConfig(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableFlexrayTpConfig(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-returning five-argument loader, but objects are keyed by short name.
     * Two rows with the same short name leave only the later object in the map, while both still
     * appear in referingIds. Errors are queued and the map gathered so far is returned.
     */
    public static LinkedHashMap<String,IFlexrayTpConfig> dbClassLoadIdentifiableFlexrayTpConfig(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayTpConfig>> referingIds)
    {
        LinkedHashMap<String,IFlexrayTpConfig> classes = new LinkedHashMap<String,IFlexrayTpConfig>();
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) 
                {
                    IFlexrayTpConfig o = dbClassLoadCreateClassFlexrayTpConfig(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null )
                    {
                        referingIds.add(new Pair<Long, IFlexrayTpConfig>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for ( IFlexrayTpConfig o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    

	/**
	 * Turns the current row into an object: column 1 is the row id and column 2 the type code,
	 * which the factory maps to a class. A null or non-FlexRay class yields null, so the calling
	 * loop skips the row. An object already held by the entity cache is reused, so every load of
	 * the same id hands out the same instance; otherwise one is built by reflection and cached. An
	 * SQLException while reading the row is queued and gives null.
	 */
	private static IFlexrayTpConfig dbClassLoadCreateClassFlexrayTpConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
    		long id = result.getLong(1);
	    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IFlexrayTpConfig.class.isAssignableFrom(type))
			{ 
			    return null; 
			}
			// The cache is asked under AbstractTpConfig.class rather than under the concrete
			// class, so every TpConfig subtype is looked up under the same key for a given id.
			IFlexrayTpConfig o = (IFlexrayTpConfig)accessor.getPersistentEntityCache().getEntity(AbstractTpConfig.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the new object runs its own query for its
                    // attributes; with one it reads them from the row already in hand, which saves
                    // a query per row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IFlexrayTpConfig)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IFlexrayTpConfig)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The object enters the cache only after its constructor has loaded it, so a
                    // constructor that throws leaves nothing cached.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection or constructor failure, including a constructor with a
                    // different signature in a subclass, surfaces as an unchecked
                    // IllegalStateException instead of a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
    		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	        
	}

    
    /**
     * Reloads the attributes by id through the own single-row query, since both arguments are
     * null.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Sets category, uuid and shortName from a row and returns true on success. Unless both a
     * result and an attribute list are given, it runs its own query for the three attributes; with
     * both, the caller's row must already be positioned on this entity's row. It throws when no id
     * or database is set, and returns false with a queued error when the row is missing, the query
     * fails or the row's type code differs from DB_DISCRIMINATOR_VALUE.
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
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If only one of result and attributes is supplied, both are replaced by the own query
            // and its fixed attribute list, so a partial pair is never used.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayTpConfig_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("FlexrayTpConfig_selectClassSingleAttributes",
                                        accessor.createSelectRowById("SYS2_TpConfig", "ID", "TpConfig_Type", attrs));
                    }
                    // The attribute list must follow the statement's column order, because each
                    // value's column is found from its position in this list.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The own result set is advanced here; a caller-supplied one is expected to be
                    // on its row already, and next() is not called on it.
                    if (result == null || !result.next())
                    {
                        return false; 
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false; 
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false; 
                }
            }
            try
            {
            	String discriminator = result.getString(2);
            	// A row of another type under this id is rejected before any attribute is touched,
            	// so a wrong row never overwrites this object's values.
            	if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
            	{
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false; 
            	}
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false; 
            }
            try
            {
                // While m_dbLoop is set, any dbSave reached as the loaded values are applied
                // returns at once, so loading does not write the row straight back; the finally
                // block clears the flag even when reading fails.
                m_dbLoop = true;
                // columns 1 and 2 hold the id and the type discriminator
                int idx;
                // With the own attribute list, category is at index 0 and so in column 3, uuid in
                // column 4 and shortName in column 5.
                idx = attributes.indexOf("category") + 3;
                // The column type reported by the result metadata decides between setting the
                // value and marking the attribute invalid; the same test is used for uuid and
                // shortName below.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                // Only a result set opened here is closed; a caller's result set stays open for
                // the caller's own result.next() loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false; 
            }
            finally
            {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads the cluster and package links and then each of the six child kinds. The false flag
     * lets any kind already marked as loaded in the cache return without a query. The static
     * loaders call this on each object when recurse is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadCommunicationCluster(false);
        dbLoadARPackage(false);
        dbLoadTpAddress(false);
        dbLoadTpConnection(false);
        dbLoadTpConnectionControl(false);
        dbLoadTpNode(false);
        dbLoadPduPool(false);
        dbLoadTpEcu(false);
    }
    
    /**
     * Does nothing until the entity has both a database and an id; after that it rewrites the own
     * row through the three-argument form with both bits.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Saves into the given database with both bits. For an entity that already has an id, passing
     * a database makes the three-argument form return without writing anything; dbSave() is the
     * call that updates an existing row.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves this entity. Bit 1 of refs writes this entity's own row and links its children. Bit 2
     * also saves referenced and child entities. refs == DB_SAVE_ASSOCIATIONS alone saves only those, and requires a
     * row to exist already. At least one of the two bits must be set.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Re-entry while dbLoad applies loaded values is ignored, so no write happens during a
        // load.
        if ( m_dbLoop )
        {
            return;
        }
        // An entity that already has a row in one database cannot be saved into a different one; a
        // database equal to the attached one passes this test.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the two save bits; zero is rejected before any database
        // work.
        if ( (refs & DB_SAVE_BOTH) == 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit TresosDB on an object that already has an id counts as "already saved",
        // unless refs == DB_SAVE_ASSOCIATIONS asks only for a cascade. dbSave() passes null on purpose so that it
        // reaches the update branch below.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        {
            return; // Already saved
        }
        // A null argument means the database already attached; a given one is attached here,
        // before the parent check and the accessor lookup below use it.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent must be attached to the same database, so a save fails while the parent has
        // no database or a different one.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running; an outer caller's transaction is left
        // for that caller to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // With the associations bit alone the own row is not written; the cluster, the package
            // and every child kind get the cascade. The row must already exist, because children
            // are linked through its id.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // save children only
                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                dbSavePduPool(DB_SAVE_ASSOCIATIONS);
                dbSaveTpEcu(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // No id yet, so a new row is inserted.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor
                                    .getPreparedStatement("FlexrayTpConfig_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("FlexrayTpConfig_insertSingleAttributes",
                                            accessor.createInsertRow("SYS2_TpConfig", "TpConfig_Type", new String[] { "category", "uuid", "shortName" }));
                        }
                        // Parameter 1 is the type column, followed by the three attributes in the
                        // same order as the column list; an attribute marked invalid is written as
                        // SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns early; since the commit below is then skipped, the
                        // finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                            .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From this point m_dbId is non-negative, which the rest of this method
                        // needs: the link steps below write it into each child's row.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved once the row id is known.
                    dbSaveCustomAttributes();
                    // Caching before linking lets any lookup of this id made while children are
                    // being saved return this same object.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Each child kind is linked first with DB_SAVE_ENTITY, which saves any unsaved
                    // child and writes this id into its row without cascading further.
                    dbSaveTpAddress(DB_SAVE_ENTITY);
                    dbSaveTpConnection(DB_SAVE_ENTITY);
                    dbSaveTpConnectionControl(DB_SAVE_ENTITY);
                    dbSaveTpNode(DB_SAVE_ENTITY);
                    dbSavePduPool(DB_SAVE_ENTITY);
                    dbSaveTpEcu(DB_SAVE_ENTITY);
                    // When refs also carries the associations bit, the cascade runs for the
                    // cluster, the package and every child kind; links written just above are
                    // already recorded, so this pass does not write them again.
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpConnection(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
                        dbSavePduPool(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpEcu(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Existing row: the type code and the three attributes are rewritten by id.
                    // Children are not relinked here, since each one is linked when it is added.
                    PreparedStatement updateSingleAttributes = accessor
                                    .getPreparedStatement("FlexrayTpConfig_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("FlexrayTpConfig_updateSingleAttributes",
                                            accessor.createUpdateRow("SYS2_TpConfig", "ID", "TpConfig_Type", new String[] { "category", "uuid", "shortName" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // Parameter 5 is the row id of the WHERE clause; the other four are bound
                        // in the same order as for the insert.
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Zero or several updated rows count as failure and, as in the insert
                        // path, end with a rollback of a transaction opened by this call.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                            .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConfig"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // The commit is reached only when every step above went through without an early
            // return.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Reached with an open transaction only when the commit above was skipped or failed; a
            // transaction this call did not open is never rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes an entity that has a row, after unlinking its children, its cluster and its package.
     * Afterwards the object has no database and an id of -1, so a later dbSave with a database
     * would insert it as a new row.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (dbIsPersistent() == false)
        {
            return;
        }
        // Each unsetAll call sets the child's owner to null and clears the child's foreign key, so
        // no child row is left pointing at the id about to be deleted.
        unsetAllTpAddress();
        unsetAllTpConnection();
        unsetAllTpConnectionControl();
        unsetAllTpNode();
        unsetAllPduPool();
        unsetAllTpEcu();
        unsetAllCommunicationCluster();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent() == false)
        {
            return;
        }
        // Custom attributes are removed before the own row, while m_dbId still identifies it.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // As in dbSave, a transaction is opened only when no outer one is running, and the
            // finally block rolls back only one opened here.
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor
                                .getPreparedStatement("FlexrayTpConfig_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayTpConfig_removeSingleAttributes",
                                    accessor.deleteRowById("SYS2_TpConfig", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Detaching happens even when deleting the row queued an error, so the object afterwards
        // appears unsaved either way.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance returns the same factory singleton.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
   }
    
    /**
     * Address children keyed by short name, in insertion order. The field stays null until the
     * first load, and dbLoadTpAddress leaves it non-null.
     */
    private LinkedHashMap<String, ITpAddress> m_tpAddresss = null;
    
    /**
     * Connection children kept in a set in insertion order, since connections are not keyed by
     * short name here.
     */
    private LinkedHashSet<IFlexrayTpConnection> m_tpConnections = null;
    
    /**
     * Connection controls keyed by short name; null until first loaded.
     */
    private LinkedHashMap<String, IFlexrayTpConnectionControl> m_tpConnectionControls = null;
    
    /**
     * TP nodes keyed by short name; null until first loaded.
     */
    private LinkedHashMap<String, IFlexrayTpNode> m_tpNodes = null;
    
    /**
     * PDU pools keyed by short name; null until first loaded.
     */
    private LinkedHashMap<String, IFlexrayTpPduPool> m_pduPools = null;
    
    /**
     * ECU children kept in a set, without a short-name key; null until first loaded.
     */
    private LinkedHashSet<IFlexrayTpEcu> m_tpEcus = null;
    
    /**
     * Replaces all address children: each current child goes through removeTpAddress, which
     * detaches it, then each value of the new map goes through addTpAddress. Iterating a copy is
     * needed because removal changes the map behind the read-only view. A null map just empties
     * the collection, and the keys of the given map are ignored since each child is stored under
     * its own short name.
     */
    protected void setTpAddresss_(Map<String, ITpAddress> tpAddresss)
    {
        Map<String, ? extends ITpAddress> entities = getTpAddresss();
        if (entities != null)
        {
            for (ITpAddress entity : new ArrayList<ITpAddress>(entities.values()))
            {
                removeTpAddress(entity);
            }
        }
        if (tpAddresss != null)
        {
            for (ITpAddress entity : tpAddresss.values())
            {
                addTpAddress(entity);
            }
        }
    }
    
    /**
     * Returns the field itself, not a copy, cast to the implementation type; anything changed
     * through it skips the linking done by the add and remove methods.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, TpAddress> getTpAddresss_()
    {
        dbLoadTpAddress(false);
        Object result = m_tpAddresss;
        return (LinkedHashMap<String, TpAddress>)result;
    }
        
    /**
     * Adds an address child. Adding the object already stored under its short name does nothing,
     * while a different object with that short name raises CODE_DUPLICATE_ENTRY naming the path of
     * the one present. After checkAddTpAddress, the work is handed to the child's
     * nonRecursiveSetFlexrayTpConfig, so the child must be a TpAddress; this method does not
     * itself put the child into the map.
     */
    @Override
    public void addTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
        dbLoadTpAddress(false);
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            if (m_tpAddresss.get(tpAddress.getShortName()) == tpAddress)
            {
                return;
            }
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_tpAddresss.get(tpAddress.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                            + tpAddress.getShortName() + " already exists in " + existing.modelGetAsPath());
        }
        checkAddTpAddress(tpAddress);
        ((TpAddress)tpAddress).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Records the child under its short name, links its row and drops the short-name cache,
     * without touching the child's own owner field. No duplicate check runs here, so a child with
     * a short name already in use replaces the earlier entry.
     */
    public void nonRecursiveAddTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        dbLoadTpAddress(false);
        m_tpAddresss.put(tpAddress.getShortName(), tpAddress);
        dbSetTpAddress(tpAddress);
        clearShortNameCache();
    }

    /**
     * Rejects a child that already has a database but no parent, and a child from a different
     * database instance; a child without a database passes both tests. The short-name check at the
     * end is delegated to checkAddNewShortNameChild.
     */
    private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        if (tpAddress == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpAddress).modelGetParent();
        if (tpAddress.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null && dbGetTresosDB() != tpAddress.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpAddress instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpAddress);
        }
    }

    /**
     * Removes the entry stored under the child's short name and detaches the child; a short name
     * not present is ignored. Removing the key before calling the child's setter means any call
     * back into nonRecursiveRemoveTpAddress finds nothing left to do.
     */
    @Override
    public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
        dbLoadTpAddress(false);
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            m_tpAddresss.remove(tpAddress.getShortName());
            tpAddress.setFlexrayTpConfig(null);
            dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }
    }

    /**
     * Removes the entry and its database link without calling the child's setter, so it cannot
     * start a call cycle with the child.
     */
    public void nonRecursiveRemoveTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("tpAddress.getShortName()", tpAddress.getShortName());
        dbLoadTpAddress(false);
        if (m_tpAddresss.containsKey(tpAddress.getShortName()))
        {
            m_tpAddresss.remove(tpAddress.getShortName());
            dbUnsetTpAddress(tpAddress);
            clearShortNameCache();
        }
    }

    /**
     * Moves a child to a new key while keeping its place in iteration order; for example keys A,
     * B, C with B renamed to X give A, X, C. The child must be the object stored under its current
     * short name and the new name must be free. Only the map key changes here; the child's own
     * shortName is not set by this method.
     */
    @Deprecated
    @Internal
    public void renameTpAddress(ITpAddress tpAddress, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("tpAddress", tpAddress);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTpAddress(false);
        if (m_tpAddresss.get(tpAddress.getShortName()) != tpAddress)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpAddresss.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String,ITpAddress> newTpAddresss = new LinkedHashMap<String,ITpAddress>(m_tpAddresss.size());
        for ( ITpAddress child : m_tpAddresss.values() )
        {
            String shortname = child == tpAddress ? newShortName : child.getShortName();
            newTpAddresss.put(shortname, child);
        }
        m_tpAddresss = newTpAddresss;
        clearShortNameCache();
    }
    
    /**
     * Detaches every address child, clearing each foreign key, then empties the map. Walking a
     * copy lets the child setters change the map during the loop.
     */
    protected void unsetAllTpAddress() throws TresosDBException
    {
        dbLoadTpAddress(false);
        if (m_tpAddresss == null)
        {
            return;
        }
        for (ITpAddress tpAddress : new ArrayList<ITpAddress>(m_tpAddresss.values()))
        {
            tpAddress.setFlexrayTpConfig(null);
            dbUnsetTpAddress(tpAddress);
        }
        m_tpAddresss.clear();
        clearShortNameCache();
    }

    /**
     * Loads on first use and returns a read-only view that reflects later adds and removes. It is
     * never backed by null, since the load always leaves at least an empty map.
     */
    @Override
    public Map<String, ? extends ITpAddress> getTpAddresss() throws TresosDBException
    {
        dbLoadTpAddress(false);
        return Collections.unmodifiableMap(m_tpAddresss);
    }

    /**
     * Fixed answers from the model: addresses, PDU pools and ECUs report not optional, while
     * connections, connection controls and nodes report optional.
     */
    @Override
    public boolean isTpAddressOptional()
    {
        return false;
    }
    
    /**
     * Links with both save bits, so a child not yet saved is saved with a full cascade.
     */
    private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException
    {
        dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
    }

    /**
     * Address children whose row already holds this entity's id. It keeps a link from being
     * written twice and lets dbUnsetTpAddress skip children that were never linked; membership
     * follows the children's equals and hashCode.
     */
    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);
    /**
     * Acts only once this entity is persistent; before that, dbSave links all children right after
     * the insert. An unsaved child is saved first with the same ref so that it has an id, and a
     * saved child is saved again only for an associations cascade. The link sets
     * FlexrayTpConfig_TpAddress_ID in the child's SYS2_TpAddress row to this id; on failure the
     * error is queued and the child stays unrecorded, so a later save tries again.
     */
    private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (tpAddress.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)tpAddress).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetTpAddresss.contains(tpAddress))
                {
                    long otherId = tpAddress.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpAddress");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpAddress",
                                            accessor.createUpdateRow("SYS2_TpAddress", "ID", null,
                                                            new String[] { "FlexrayTpConfig_TpAddress_ID" }));
                        }
                        // Parameter 1 is the new column value and parameter 2 the id of the child
                        // row to update.
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpAddresss.add(tpAddress);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key, but only when both sides have rows and the link
     * was recorded; the record is dropped in every case. The same named statement as in
     * dbSetTpAddress is reused, bound with NULL instead of this id.
     */
    private void dbUnsetTpAddress(ITpAddress tpAddress)
    {
        if (dbIsPersistent() && tpAddress.dbIsPersistent() && m_dbIsSetTpAddresss.contains(tpAddress))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpAddress.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpAddress");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpAddress",
                                        accessor.createUpdateRow("SYS2_TpAddress", "ID", null,
                                                        new String[] { "FlexrayTpConfig_TpAddress_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpAddresss.remove(tpAddress);
    }

    /**
     * Fills address maps from the database once per type: the cache flag checked and set here is
     * shared by all configs of this type, so one query fills every loaded config's map and later
     * calls return early. recurse forces a fresh query and is passed on to the child loader. A
     * non-persistent entity, or a failed query, ends with an empty map, so callers never see null.
     */
    protected void dbLoadTpAddress(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The same number is passed to setLoaded further down; each child loader of this
                // class uses a different number.
                if (cache.isLoaded(dbGetType(), 7))
                {
                    if (recurse == false)
                    {
                        if (m_tpAddresss == null)
                        {
                            m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                        }
                        return;
                    }
                    m_tpAddresss = null; // Force reload
                }
                // One list is used both to build the select and to tell the child loader which
                // attribute sits in which column, so the two always agree on column order.
                List<String> dbLoadAttributesTpAddress = Arrays.asList("category", "uuid", "shortName", "tpAddress");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadTpAddress");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadTpAddress",
                                        accessor.createSelectRow("SYS2_TpAddress", "ID", null, "FlexrayTpConfig_TpAddress_ID",
                                    dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
                    }
                    // No id is bound to the statement: it returns address rows for every owner,
                    // each paired with its owner id taken from the last column.
                    List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
                    TpAddress.dbClassLoadIdentifiableTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
                    // Records that all configs were bulk-loaded once during this call, so a
                    // missing owner causes at most one extra bulk query.
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, ITpAddress> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        // Rows owned by this entity go straight into its own map and are marked as
                        // linked, so a later save does not write the link again.
                        if (id == m_dbId)
                        {
                            if (m_tpAddresss == null)
                            {
                                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                            }
                            m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTpAddresss.add(entry.getLast());
                        }
                        else
                        {
                            // Rows of other owners are handed to those configs if the cache holds
                            // them; when one is missing, all configs are loaded once and the cache
                            // is asked again. An owner that still cannot be found, or is not this
                            // implementation, drops the row.
                            IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadFlexrayTpConfig)
                            {
                                dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConfig = true;
                                other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof FlexrayTpConfig)
                            {
                                if (((FlexrayTpConfig)other).m_tpAddresss == null)
                                {
                                    ((FlexrayTpConfig)other).m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
                                }
                                ((FlexrayTpConfig)other).m_tpAddresss.put(entry.getLast().getShortName(), entry.getLast());
                                ((FlexrayTpConfig)other).m_dbIsSetTpAddresss.add(entry.getLast());
                            }
                        }
                    }
                    // Marked as loaded only after the rows were distributed; after a queued error
                    // the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map for an entity without a row, or after a failed load.
        synchronized (this)
        {
            if (m_tpAddresss == null)
            {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }

    /**
     * Links every address child held in memory with the given ref. A map that was never loaded is
     * replaced by an empty one without a query, so no children are linked in that case. Nothing
     * happens before this entity has a row.
     */
    protected void dbSaveTpAddress(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpAddresss != null)
            {
                for (ITpAddress o : m_tpAddresss.values())
                {
                    dbSetTpAddress(o, ref);
                }
            }
            else
            {
                m_tpAddresss = new LinkedHashMap<String, ITpAddress>();
            }
        }
    }

    /**
     * Replaces all connections: current ones leave through removeTpConnection, then each given one
     * is added through addTpConnection; a null set just empties the collection. The copy lets
     * removal change the set while it is being walked.
     */
    protected void setTpConnections_(Set<IFlexrayTpConnection> tpConnections)
    {
        Set<? extends IFlexrayTpConnection> entities = getTpConnections();
        if (entities != null)
        {
            for (IFlexrayTpConnection entity : new ArrayList<IFlexrayTpConnection>(entities))
            {
                removeTpConnection(entity);
            }
        }
        if (tpConnections != null)
        {
            for (IFlexrayTpConnection entity : tpConnections)
            {
                addTpConnection(entity);
            }
        }
    }
    
    /**
     * Returns the set field itself, cast to the implementation type; changes made through it skip
     * the linking code.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<FlexrayTpConnection> getTpConnections_()
    {
        dbLoadTpConnection(false);
        Object result = m_tpConnections;
        return (LinkedHashSet<FlexrayTpConnection>)result;
    }
        
    /**
     * Adds a connection; no short name is required, and an object already in the set is ignored.
     * After the checks, the child's nonRecursiveSetFlexrayTpConfig does the work, so the child
     * must be a FlexrayTpConnection.
     */
    @Override
    public void addTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);
        dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection))
        {
            return;
        }
        checkAddTpConnection(tpConnection);
        ((FlexrayTpConnection)tpConnection).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Adds to the set, links the row and drops the short-name cache; an element already present
     * leaves the set unchanged, and the link step then skips it because it is already recorded.
     */
    public void nonRecursiveAddTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        dbLoadTpConnection(false);
        m_tpConnections.add(tpConnection);
        dbSetTpConnection(tpConnection);
        clearShortNameCache();
    }

    /**
     * Same checks as for addresses: no parentless child that already has a database, no child from
     * another database instance, and the short-name check only when the connection is an
     * identifiable entity.
     */
    private void checkAddTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        if (tpConnection == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpConnection).modelGetParent();
        if (tpConnection.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpConnection.dbGetTresosDB() != null && dbGetTresosDB() != tpConnection.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpConnection instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnection);
        }
    }

    /**
     * Membership follows the set's equality. The element is removed before the child's setter is
     * called, so a call back into nonRecursiveRemoveTpConnection finds nothing to remove.
     */
    @Override
    public void removeTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);
        dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection))
        {
            m_tpConnections.remove(tpConnection);
            tpConnection.setFlexrayTpConfig(null);
            dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }
    }

    /**
     * Removes the connection and its link without calling back into the child.
     */
    public void nonRecursiveRemoveTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        Assert.assertNotNull("tpConnection", tpConnection);
        dbLoadTpConnection(false);
        if (m_tpConnections.contains(tpConnection))
        {
            m_tpConnections.remove(tpConnection);
            dbUnsetTpConnection(tpConnection);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every connection and clears its foreign key, walking a copy because the child
     * setters may change the set, then empties it.
     */
    protected void unsetAllTpConnection() throws TresosDBException
    {
        dbLoadTpConnection(false);
        if (m_tpConnections == null)
        {
            return;
        }
        for (IFlexrayTpConnection tpConnection : new ArrayList<IFlexrayTpConnection>(m_tpConnections))
        {
            tpConnection.setFlexrayTpConfig(null);
            dbUnsetTpConnection(tpConnection);
        }
        m_tpConnections.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view of the connections; the load guarantees a non-null set behind it.
     */
    @Override
    public Set<? extends IFlexrayTpConnection> getTpConnections() throws TresosDBException
    {
        dbLoadTpConnection(false);
        return Collections.unmodifiableSet(m_tpConnections);
    }

    @Override
    public boolean isTpConnectionOptional()
    {
        return true;
    }
    
    private void dbSetTpConnection(IFlexrayTpConnection tpConnection) throws TresosDBException
    {
        dbSetTpConnection(tpConnection, DB_SAVE_BOTH);
    }

    /**
     * Connections whose row already holds this id. Their link column is
     * FlexrayTpConnection_FlexrayTpConfig_ID in SYS2_TpConnection; otherwise the save-then-link
     * flow and the error handling match dbSetTpAddress.
     */
    private HashSet<IFlexrayTpConnection> m_dbIsSetTpConnections = new HashSet<IFlexrayTpConnection>(4);
    private void dbSetTpConnection(IFlexrayTpConnection tpConnection, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (tpConnection.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)tpConnection).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetTpConnections.contains(tpConnection))
                {
                    long otherId = tpConnection.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpConnection");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpConnection",
                                            accessor.createUpdateRow("SYS2_TpConnection", "ID", null,
                                                            new String[] { "FlexrayTpConnection_FlexrayTpConfig_ID" }));
                        }
                        // Parameter 1 is this id as the new column value, parameter 2 the
                        // connection's row id.
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpConnections.add(tpConnection);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears FlexrayTpConnection_FlexrayTpConfig_ID for a recorded link whose two sides both have
     * rows, and drops the record whether or not a write took place.
     */
    private void dbUnsetTpConnection(IFlexrayTpConnection tpConnection)
    {
        if (dbIsPersistent() && tpConnection.dbIsPersistent() && m_dbIsSetTpConnections.contains(tpConnection))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpConnection.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpConnection");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpConnection",
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID", null,
                                                        new String[] { "FlexrayTpConnection_FlexrayTpConfig_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpConnections.remove(tpConnection);
    }

    /**
     * Same shared-flag scheme as dbLoadTpAddress, using flag number 8, with two differences: the
     * select also reads the TpConnection_Type column as each row's type code and only the
     * bandwidthLimitation attribute, and every row, this entity's own included, is placed through
     * the cache lookup by owner id instead of being compared with m_dbId.
     */
    protected void dbLoadTpConnection(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 8))
                {
                    if (recurse == false)
                    {
                        if (m_tpConnections == null)
                        {
                            m_tpConnections = new LinkedHashSet<IFlexrayTpConnection>();
                        }
                        return;
                    }
                    m_tpConnections = null; // Force reload
                }
                List<String> dbLoadAttributesTpConnection = Arrays.asList("bandwidthLimitation");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadTpConnection");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadTpConnection",
                                        accessor.createSelectRow("SYS2_TpConnection", "ID", "TpConnection_Type", "FlexrayTpConnection_FlexrayTpConfig_ID",
                                    dbLoadAttributesTpConnection.toArray(new String[dbLoadAttributesTpConnection.size()])));
                    }
                    List<Pair<Long, IFlexrayTpConnection>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpConnection>>();
                    FlexrayTpConnection.dbClassLoadFlexrayTpConnection(m_tresosDB, query, dbLoadAttributesTpConnection, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, IFlexrayTpConnection> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // Rows owned by this entity reach its own set only through the cache, when
                        // the cache holds this object under its id.
                        IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadFlexrayTpConfig)
                        {
                            dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                            isDbClassLoadFlexrayTpConfig = true;
                            other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof FlexrayTpConfig)
                        {
                            if (((FlexrayTpConfig)other).m_tpConnections == null)
                            {
                                ((FlexrayTpConfig)other).m_tpConnections = new LinkedHashSet<IFlexrayTpConnection>();
                            }
                            ((FlexrayTpConfig)other).m_tpConnections.add(referencedId.getLast());
                            ((FlexrayTpConfig)other).m_dbIsSetTpConnections.add(referencedId.getLast());
                        }
                    }
                    // Set only after all rows were placed; a queued error leaves the flag unset
                    // for a retry.
                    cache.setLoaded(dbGetType(), 8);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_tpConnections == null)
            {
                m_tpConnections = new LinkedHashSet<IFlexrayTpConnection>();
            }
        }
    }

    /**
     * Links every connection held in memory with the given ref; a set never loaded is replaced by
     * an empty one without a query.
     */
    protected void dbSaveTpConnection(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpConnections != null)
            {
                for (IFlexrayTpConnection o : m_tpConnections)
                {
                    dbSetTpConnection(o, ref);
                }
            }
            else
            {
                m_tpConnections = new LinkedHashSet<IFlexrayTpConnection>();
            }
        }
    }

    /**
     * Replaces all connection controls through removeTpConnectionControl and
     * addTpConnectionControl; keys of the given map are ignored, and a null map empties the
     * collection.
     */
    protected void setTpConnectionControls_(Map<String, IFlexrayTpConnectionControl> tpConnectionControls)
    {
        Map<String, ? extends IFlexrayTpConnectionControl> entities = getTpConnectionControls();
        if (entities != null)
        {
            for (IFlexrayTpConnectionControl entity : new ArrayList<IFlexrayTpConnectionControl>(entities.values()))
            {
                removeTpConnectionControl(entity);
            }
        }
        if (tpConnectionControls != null)
        {
            for (IFlexrayTpConnectionControl entity : tpConnectionControls.values())
            {
                addTpConnectionControl(entity);
            }
        }
    }
    
    /**
     * Returns the map field itself, cast to the implementation type, without a copy.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, FlexrayTpConnectionControl> getTpConnectionControls_()
    {
        dbLoadTpConnectionControl(false);
        Object result = m_tpConnectionControls;
        return (LinkedHashMap<String, FlexrayTpConnectionControl>)result;
    }
        
    /**
     * Adds a connection control under its short name; the same object again does nothing, and
     * another object with that name raises CODE_DUPLICATE_ENTRY. The child must be a
     * FlexrayTpConnectionControl, whose nonRecursiveSetFlexrayTpConfig takes over after the
     * checks.
     */
    @Override
    public void addTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
        Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName()))
        {
            if (m_tpConnectionControls.get(tpConnectionControl.getShortName()) == tpConnectionControl)
            {
                return;
            }
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_tpConnectionControls.get(tpConnectionControl.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                            + tpConnectionControl.getShortName() + " already exists in " + existing.modelGetAsPath());
        }
        checkAddTpConnectionControl(tpConnectionControl);
        ((FlexrayTpConnectionControl)tpConnectionControl).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Stores the control under its short name, replacing any entry with that name, links its row
     * and drops the short-name cache.
     */
    public void nonRecursiveAddTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        dbLoadTpConnectionControl(false);
        m_tpConnectionControls.put(tpConnectionControl.getShortName(), tpConnectionControl);
        dbSetTpConnectionControl(tpConnectionControl);
        clearShortNameCache();
    }

    /**
     * Refuses a parentless child that already has a database and a child from another database
     * instance, then applies the short-name check for identifiable children.
     */
    private void checkAddTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        if (tpConnectionControl == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpConnectionControl).modelGetParent();
        if (tpConnectionControl.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpConnectionControl.dbGetTresosDB() != null && dbGetTresosDB() != tpConnectionControl.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpConnectionControl instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnectionControl);
        }
    }

    /**
     * Removes the entry under the control's short name before calling the control's setter, so a
     * call back into the non-recursive remove does nothing; an unknown name is ignored.
     */
    @Override
    public void removeTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
        Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName()))
        {
            m_tpConnectionControls.remove(tpConnectionControl.getShortName());
            tpConnectionControl.setFlexrayTpConfig(null);
            dbUnsetTpConnectionControl(tpConnectionControl);
            clearShortNameCache();
        }
    }

    /**
     * Removes the control and its link without calling the control's setter.
     */
    public void nonRecursiveRemoveTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
        Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName()))
        {
            m_tpConnectionControls.remove(tpConnectionControl.getShortName());
            dbUnsetTpConnectionControl(tpConnectionControl);
            clearShortNameCache();
        }
    }

    /**
     * Rekeys one control and keeps its place in iteration order, in the same way as
     * renameTpAddress; the control must be the object stored under its current name and the new
     * name must be free. The control's own shortName is not changed here.
     */
    @Deprecated
    @Internal
    public void renameTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControls.get(tpConnectionControl.getShortName()) != tpConnectionControl)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpConnectionControls.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String,IFlexrayTpConnectionControl> newTpConnectionControls = new LinkedHashMap<String,IFlexrayTpConnectionControl>(m_tpConnectionControls.size());
        for ( IFlexrayTpConnectionControl child : m_tpConnectionControls.values() )
        {
            String shortname = child == tpConnectionControl ? newShortName : child.getShortName();
            newTpConnectionControls.put(shortname, child);
        }
        m_tpConnectionControls = newTpConnectionControls;
        clearShortNameCache();
    }
    
    /**
     * Detaches every connection control and clears each link, walking a copy of the values, then
     * empties the map.
     */
    protected void unsetAllTpConnectionControl() throws TresosDBException
    {
        dbLoadTpConnectionControl(false);
        if (m_tpConnectionControls == null)
        {
            return;
        }
        for (IFlexrayTpConnectionControl tpConnectionControl : new ArrayList<IFlexrayTpConnectionControl>(m_tpConnectionControls.values()))
        {
            tpConnectionControl.setFlexrayTpConfig(null);
            dbUnsetTpConnectionControl(tpConnectionControl);
        }
        m_tpConnectionControls.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view; never backed by null after the load.
     */
    @Override
    public Map<String, ? extends IFlexrayTpConnectionControl> getTpConnectionControls() throws TresosDBException
    {
        dbLoadTpConnectionControl(false);
        return Collections.unmodifiableMap(m_tpConnectionControls);
    }

    @Override
    public boolean isTpConnectionControlOptional()
    {
        return true;
    }
    
    private void dbSetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException
    {
        dbSetTpConnectionControl(tpConnectionControl, DB_SAVE_BOTH);
    }

    /**
     * Controls whose SYS2_FlexrayTpConnectionControl row already holds this id in
     * FlexrayTpConfig_TpConnectionControl_ID.
     */
    private HashSet<IFlexrayTpConnectionControl> m_dbIsSetTpConnectionControls = new HashSet<IFlexrayTpConnectionControl>(4);
    /**
     * Same flow as dbSetTpAddress: persistent owner required, an unsaved control is saved first
     * with the given ref, and a saved one is re-saved only for an associations cascade. The link
     * is recorded only after the update went through.
     */
    private void dbSetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (tpConnectionControl.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)tpConnectionControl).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)tpConnectionControl).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetTpConnectionControls.contains(tpConnectionControl))
                {
                    long otherId = tpConnectionControl.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpConnectionControl");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpConnectionControl",
                                            accessor.createUpdateRow("SYS2_FlexrayTpConnectionControl", "ID", null,
                                                            new String[] { "FlexrayTpConfig_TpConnectionControl_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpConnectionControls.add(tpConnectionControl);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the control's link column when the link is recorded and both rows exist,
     * and always forgets the record.
     */
    private void dbUnsetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl)
    {
        if (dbIsPersistent() && tpConnectionControl.dbIsPersistent() && m_dbIsSetTpConnectionControls.contains(tpConnectionControl))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpConnectionControl.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpConnectionControl");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpConnectionControl",
                                        accessor.createUpdateRow("SYS2_FlexrayTpConnectionControl", "ID", null,
                                                        new String[] { "FlexrayTpConfig_TpConnectionControl_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpConnectionControls.remove(tpConnectionControl);
    }

    /**
     * Loads connection controls for all configs of this type in one query guarded by cache flag
     * number 9. The select reads the control's identifiable attributes plus its timing, buffer,
     * retry and acknowledgement values, in the order of the list below, which the child loader
     * uses to find each column. Own rows go straight into this map; other owners are found through
     * the cache, with at most one bulk load of configs.
     */
    protected void dbLoadTpConnectionControl(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 9))
                {
                    if (recurse == false)
                    {
                        if (m_tpConnectionControls == null)
                        {
                            m_tpConnectionControls = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
                        }
                        return;
                    }
                    m_tpConnectionControls = null; // Force reload
                }
                List<String> dbLoadAttributesTpConnectionControl = Arrays.asList("category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadTpConnectionControl");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadTpConnectionControl",
                                        accessor.createSelectRow("SYS2_FlexrayTpConnectionControl", "ID", null, "FlexrayTpConfig_TpConnectionControl_ID",
                                    dbLoadAttributesTpConnectionControl.toArray(new String[dbLoadAttributesTpConnectionControl.size()])));
                    }
                    List<Pair<Long, IFlexrayTpConnectionControl>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpConnectionControl>>();
                    FlexrayTpConnectionControl.dbClassLoadIdentifiableFlexrayTpConnectionControl(m_tresosDB, query, dbLoadAttributesTpConnectionControl, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, IFlexrayTpConnectionControl> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_tpConnectionControls == null)
                            {
                                m_tpConnectionControls = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
                            }
                            m_tpConnectionControls.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTpConnectionControls.add(entry.getLast());
                        }
                        else
                        {
                            IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadFlexrayTpConfig)
                            {
                                dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConfig = true;
                                other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof FlexrayTpConfig)
                            {
                                if (((FlexrayTpConfig)other).m_tpConnectionControls == null)
                                {
                                    ((FlexrayTpConfig)other).m_tpConnectionControls = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
                                }
                                ((FlexrayTpConfig)other).m_tpConnectionControls.put(entry.getLast().getShortName(), entry.getLast());
                                ((FlexrayTpConfig)other).m_dbIsSetTpConnectionControls.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after every row has been placed, so a failed load is retried on the
                    // next call.
                    cache.setLoaded(dbGetType(), 9);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_tpConnectionControls == null)
            {
                m_tpConnectionControls = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
            }
        }
    }

    /**
     * Links every connection control held in memory with the given ref; a map never loaded is
     * replaced by an empty one without a query.
     */
    protected void dbSaveTpConnectionControl(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpConnectionControls != null)
            {
                for (IFlexrayTpConnectionControl o : m_tpConnectionControls.values())
                {
                    dbSetTpConnectionControl(o, ref);
                }
            }
            else
            {
                m_tpConnectionControls = new LinkedHashMap<String, IFlexrayTpConnectionControl>();
            }
        }
    }

    /**
     * Replaces all TP nodes through removeTpNode and addTpNode; a null map empties the collection,
     * and each node is stored under its own short name.
     */
    protected void setTpNodes_(Map<String, IFlexrayTpNode> tpNodes)
    {
        Map<String, ? extends IFlexrayTpNode> entities = getTpNodes();
        if (entities != null)
        {
            for (IFlexrayTpNode entity : new ArrayList<IFlexrayTpNode>(entities.values()))
            {
                removeTpNode(entity);
            }
        }
        if (tpNodes != null)
        {
            for (IFlexrayTpNode entity : tpNodes.values())
            {
                addTpNode(entity);
            }
        }
    }
    
    /**
     * Returns the node map field itself, cast to the implementation type.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, FlexrayTpNode> getTpNodes_()
    {
        dbLoadTpNode(false);
        Object result = m_tpNodes;
        return (LinkedHashMap<String, FlexrayTpNode>)result;
    }
        
    /**
     * Adds a node under its short name; the same object again is a no-op and another object with
     * that name raises CODE_DUPLICATE_ENTRY. The node must be a FlexrayTpNode, since its
     * nonRecursiveSetFlexrayTpConfig does the work after the checks.
     */
    @Override
    public void addTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
        dbLoadTpNode(false);
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            if (m_tpNodes.get(tpNode.getShortName()) == tpNode)
            {
                return;
            }
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_tpNodes.get(tpNode.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                            + tpNode.getShortName() + " already exists in " + existing.modelGetAsPath());
        }
        checkAddTpNode(tpNode);
        ((FlexrayTpNode)tpNode).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Puts the node into the map, replacing any node with the same short name, links its row and
     * drops the short-name cache.
     */
    public void nonRecursiveAddTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        dbLoadTpNode(false);
        m_tpNodes.put(tpNode.getShortName(), tpNode);
        dbSetTpNode(tpNode);
        clearShortNameCache();
    }

    /**
     * Same parent, database and short-name checks as for the other child kinds.
     */
    private void checkAddTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        if (tpNode == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpNode).modelGetParent();
        if (tpNode.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpNode.dbGetTresosDB() != null && dbGetTresosDB() != tpNode.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpNode instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpNode);
        }
    }

    /**
     * Removes the entry under the node's short name before calling the node's setter, so a call
     * back finds nothing left; an unknown name is ignored.
     */
    @Override
    public void removeTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
        dbLoadTpNode(false);
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            m_tpNodes.remove(tpNode.getShortName());
            tpNode.setFlexrayTpConfig(null);
            dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }
    }

    /**
     * Removes the node and its database link without calling back into the node.
     */
    public void nonRecursiveRemoveTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("tpNode.getShortName()", tpNode.getShortName());
        dbLoadTpNode(false);
        if (m_tpNodes.containsKey(tpNode.getShortName()))
        {
            m_tpNodes.remove(tpNode.getShortName());
            dbUnsetTpNode(tpNode);
            clearShortNameCache();
        }
    }

    /**
     * Rekeys a node in place in iteration order; for example nodes N1, N2 with N1 renamed to N0
     * iterate as N0, N2. The node must be the object under its current name and the new name must
     * be free; the node's own shortName is not set here.
     */
    @Deprecated
    @Internal
    public void renameTpNode(IFlexrayTpNode tpNode, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("tpNode", tpNode);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTpNode(false);
        if (m_tpNodes.get(tpNode.getShortName()) != tpNode)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_tpNodes.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String,IFlexrayTpNode> newTpNodes = new LinkedHashMap<String,IFlexrayTpNode>(m_tpNodes.size());
        for ( IFlexrayTpNode child : m_tpNodes.values() )
        {
            String shortname = child == tpNode ? newShortName : child.getShortName();
            newTpNodes.put(shortname, child);
        }
        m_tpNodes = newTpNodes;
        clearShortNameCache();
    }
    
    /**
     * Detaches all nodes, clearing each link while walking a copy of the values, then empties the
     * map.
     */
    protected void unsetAllTpNode() throws TresosDBException
    {
        dbLoadTpNode(false);
        if (m_tpNodes == null)
        {
            return;
        }
        for (IFlexrayTpNode tpNode : new ArrayList<IFlexrayTpNode>(m_tpNodes.values()))
        {
            tpNode.setFlexrayTpConfig(null);
            dbUnsetTpNode(tpNode);
        }
        m_tpNodes.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view of the nodes, loaded on first use.
     */
    @Override
    public Map<String, ? extends IFlexrayTpNode> getTpNodes() throws TresosDBException
    {
        dbLoadTpNode(false);
        return Collections.unmodifiableMap(m_tpNodes);
    }

    @Override
    public boolean isTpNodeOptional()
    {
        return true;
    }
    
    private void dbSetTpNode(IFlexrayTpNode tpNode) throws TresosDBException
    {
        dbSetTpNode(tpNode, DB_SAVE_BOTH);
    }

    /**
     * Nodes whose SYS2_FlexrayTpNode row already holds this id in FlexrayTpConfig_TpNode_ID.
     */
    private HashSet<IFlexrayTpNode> m_dbIsSetTpNodes = new HashSet<IFlexrayTpNode>(4);
    /**
     * Same save-then-link flow as for addresses. Errors are queued rather than thrown, and an
     * unrecorded link is tried again on the next save.
     */
    private void dbSetTpNode(IFlexrayTpNode tpNode, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (tpNode.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)tpNode).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetTpNodes.contains(tpNode))
                {
                    long otherId = tpNode.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpNode");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpNode",
                                            accessor.createUpdateRow("SYS2_FlexrayTpNode", "ID", null,
                                                            new String[] { "FlexrayTpConfig_TpNode_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpNodes.add(tpNode);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears FlexrayTpConfig_TpNode_ID for a recorded link when both rows exist, and drops the
     * record in every case.
     */
    private void dbUnsetTpNode(IFlexrayTpNode tpNode)
    {
        if (dbIsPersistent() && tpNode.dbIsPersistent() && m_dbIsSetTpNodes.contains(tpNode))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpNode.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpNode");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpNode",
                                        accessor.createUpdateRow("SYS2_FlexrayTpNode", "ID", null,
                                                        new String[] { "FlexrayTpConfig_TpNode_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpNodes.remove(tpNode);
    }

    /**
     * Loads nodes for all configs of this type in one query, guarded by cache flag number 10,
     * reading only the three identifiable attributes. Own rows go to this map; rows of other
     * owners go to configs found in the cache, with at most one bulk load of configs when one is
     * missing.
     */
    protected void dbLoadTpNode(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 10))
                {
                    if (recurse == false)
                    {
                        if (m_tpNodes == null)
                        {
                            m_tpNodes = new LinkedHashMap<String, IFlexrayTpNode>();
                        }
                        return;
                    }
                    m_tpNodes = null; // Force reload
                }
                List<String> dbLoadAttributesTpNode = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadTpNode");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadTpNode",
                                        accessor.createSelectRow("SYS2_FlexrayTpNode", "ID", null, "FlexrayTpConfig_TpNode_ID",
                                    dbLoadAttributesTpNode.toArray(new String[dbLoadAttributesTpNode.size()])));
                    }
                    List<Pair<Long, IFlexrayTpNode>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpNode>>();
                    FlexrayTpNode.dbClassLoadIdentifiableFlexrayTpNode(m_tresosDB, query, dbLoadAttributesTpNode, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, IFlexrayTpNode> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_tpNodes == null)
                            {
                                m_tpNodes = new LinkedHashMap<String, IFlexrayTpNode>();
                            }
                            m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTpNodes.add(entry.getLast());
                        }
                        else
                        {
                            IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadFlexrayTpConfig)
                            {
                                dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConfig = true;
                                other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof FlexrayTpConfig)
                            {
                                if (((FlexrayTpConfig)other).m_tpNodes == null)
                                {
                                    ((FlexrayTpConfig)other).m_tpNodes = new LinkedHashMap<String, IFlexrayTpNode>();
                                }
                                ((FlexrayTpConfig)other).m_tpNodes.put(entry.getLast().getShortName(), entry.getLast());
                                ((FlexrayTpConfig)other).m_dbIsSetTpNodes.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after successful distribution, so a failed load is retried.
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_tpNodes == null)
            {
                m_tpNodes = new LinkedHashMap<String, IFlexrayTpNode>();
            }
        }
    }

    /**
     * Links every node held in memory with the given ref; a map never loaded becomes an empty one
     * without a query.
     */
    protected void dbSaveTpNode(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpNodes != null)
            {
                for (IFlexrayTpNode o : m_tpNodes.values())
                {
                    dbSetTpNode(o, ref);
                }
            }
            else
            {
                m_tpNodes = new LinkedHashMap<String, IFlexrayTpNode>();
            }
        }
    }

    /**
     * Replaces all PDU pools through removePduPool and addPduPool; a null map empties the
     * collection.
     */
    protected void setPduPools_(Map<String, IFlexrayTpPduPool> pduPools)
    {
        Map<String, ? extends IFlexrayTpPduPool> entities = getPduPools();
        if (entities != null)
        {
            for (IFlexrayTpPduPool entity : new ArrayList<IFlexrayTpPduPool>(entities.values()))
            {
                removePduPool(entity);
            }
        }
        if (pduPools != null)
        {
            for (IFlexrayTpPduPool entity : pduPools.values())
            {
                addPduPool(entity);
            }
        }
    }
    
    /**
     * Returns the pool map field itself, cast to the implementation type.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, FlexrayTpPduPool> getPduPools_()
    {
        dbLoadPduPool(false);
        Object result = m_pduPools;
        return (LinkedHashMap<String, FlexrayTpPduPool>)result;
    }
        
    /**
     * Adds a PDU pool under its short name; the same object again is a no-op and another object
     * with that name raises CODE_DUPLICATE_ENTRY. The pool must be a FlexrayTpPduPool, whose
     * nonRecursiveSetFlexrayTpConfig takes over after the checks.
     */
    @Override
    public void addPduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName()))
        {
            if (m_pduPools.get(pduPool.getShortName()) == pduPool)
            {
                return;
            }
            IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_pduPools.get(pduPool.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                            + pduPool.getShortName() + " already exists in " + existing.modelGetAsPath());
        }
        checkAddPduPool(pduPool);
        ((FlexrayTpPduPool)pduPool).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Puts the pool into the map, replacing any pool with the same short name, links its row and
     * drops the short-name cache.
     */
    public void nonRecursiveAddPduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        dbLoadPduPool(false);
        m_pduPools.put(pduPool.getShortName(), pduPool);
        dbSetPduPool(pduPool);
        clearShortNameCache();
    }

    /**
     * Same parent, database and short-name checks as for the other child kinds.
     */
    private void checkAddPduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        if (pduPool == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)pduPool).modelGetParent();
        if (pduPool.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && pduPool.dbGetTresosDB() != null && dbGetTresosDB() != pduPool.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (pduPool instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)pduPool);
        }
    }

    /**
     * Removes the entry under the pool's short name before calling the pool's setter, so any call
     * back into nonRecursiveRemovePduPool finds nothing left.
     */
    @Override
    public void removePduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName()))
        {
            m_pduPools.remove(pduPool.getShortName());
            pduPool.setFlexrayTpConfig(null);
            dbUnsetPduPool(pduPool);
            clearShortNameCache();
        }
    }

    /**
     * Removes the pool and its link without calling the pool's setter.
     */
    public void nonRecursiveRemovePduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
        dbLoadPduPool(false);
        if (m_pduPools.containsKey(pduPool.getShortName()))
        {
            m_pduPools.remove(pduPool.getShortName());
            dbUnsetPduPool(pduPool);
            clearShortNameCache();
        }
    }

    /**
     * Rekeys a pool while keeping its iteration position; the pool must be the object under its
     * current name and the new name must be unused. Only the key changes, not the pool's own
     * shortName.
     */
    @Deprecated
    @Internal
    public void renamePduPool(IFlexrayTpPduPool pduPool, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("pduPool", pduPool);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPduPool(false);
        if (m_pduPools.get(pduPool.getShortName()) != pduPool)
        {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_pduPools.containsKey(newShortName))
        {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String,IFlexrayTpPduPool> newPduPools = new LinkedHashMap<String,IFlexrayTpPduPool>(m_pduPools.size());
        for ( IFlexrayTpPduPool child : m_pduPools.values() )
        {
            String shortname = child == pduPool ? newShortName : child.getShortName();
            newPduPools.put(shortname, child);
        }
        m_pduPools = newPduPools;
        clearShortNameCache();
    }
    
    /**
     * Detaches all pools, clearing each link while walking a copy, then empties the map.
     */
    protected void unsetAllPduPool() throws TresosDBException
    {
        dbLoadPduPool(false);
        if (m_pduPools == null)
        {
            return;
        }
        for (IFlexrayTpPduPool pduPool : new ArrayList<IFlexrayTpPduPool>(m_pduPools.values()))
        {
            pduPool.setFlexrayTpConfig(null);
            dbUnsetPduPool(pduPool);
        }
        m_pduPools.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view of the pools, loaded on first use.
     */
    @Override
    public Map<String, ? extends IFlexrayTpPduPool> getPduPools() throws TresosDBException
    {
        dbLoadPduPool(false);
        return Collections.unmodifiableMap(m_pduPools);
    }

    @Override
    public boolean isPduPoolOptional()
    {
        return false;
    }
    
    private void dbSetPduPool(IFlexrayTpPduPool pduPool) throws TresosDBException
    {
        dbSetPduPool(pduPool, DB_SAVE_BOTH);
    }

    /**
     * Pools whose SYS2_FlexrayTpPduPool row already holds this id in FlexrayTpConfig_PduPool_ID.
     */
    private HashSet<IFlexrayTpPduPool> m_dbIsSetPduPools = new HashSet<IFlexrayTpPduPool>(4);
    /**
     * Same save-then-link flow as for addresses; a link is recorded only when the update went
     * through, so failures are retried on a later save.
     */
    private void dbSetPduPool(IFlexrayTpPduPool pduPool, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (pduPool.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetPduPools.contains(pduPool))
                {
                    long otherId = pduPool.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetPduPool");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetPduPool",
                                            accessor.createUpdateRow("SYS2_FlexrayTpPduPool", "ID", null,
                                                            new String[] { "FlexrayTpConfig_PduPool_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPduPools.add(pduPool);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears FlexrayTpConfig_PduPool_ID for a recorded link when both rows exist, and drops the
     * record in every case.
     */
    private void dbUnsetPduPool(IFlexrayTpPduPool pduPool)
    {
        if (dbIsPersistent() && pduPool.dbIsPersistent() && m_dbIsSetPduPools.contains(pduPool))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = pduPool.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetPduPool");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetPduPool",
                                        accessor.createUpdateRow("SYS2_FlexrayTpPduPool", "ID", null,
                                                        new String[] { "FlexrayTpConfig_PduPool_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPduPools.remove(pduPool);
    }

    /**
     * Loads PDU pools for all configs of this type in one query, guarded by cache flag number 11,
     * reading the three identifiable attributes. Own rows go into this map and are marked as
     * linked; other owners are found through the cache, with at most one bulk load of configs.
     */
    protected void dbLoadPduPool(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 11))
                {
                    if (recurse == false)
                    {
                        if (m_pduPools == null)
                        {
                            m_pduPools = new LinkedHashMap<String, IFlexrayTpPduPool>();
                        }
                        return;
                    }
                    m_pduPools = null; // Force reload
                }
                List<String> dbLoadAttributesPduPool = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadPduPool");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadPduPool",
                                        accessor.createSelectRow("SYS2_FlexrayTpPduPool", "ID", null, "FlexrayTpConfig_PduPool_ID",
                                    dbLoadAttributesPduPool.toArray(new String[dbLoadAttributesPduPool.size()])));
                    }
                    List<Pair<Long, IFlexrayTpPduPool>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpPduPool>>();
                    FlexrayTpPduPool.dbClassLoadIdentifiableFlexrayTpPduPool(m_tresosDB, query, dbLoadAttributesPduPool, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, IFlexrayTpPduPool> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_pduPools == null)
                            {
                                m_pduPools = new LinkedHashMap<String, IFlexrayTpPduPool>();
                            }
                            m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetPduPools.add(entry.getLast());
                        }
                        else
                        {
                            IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadFlexrayTpConfig)
                            {
                                dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConfig = true;
                                other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof FlexrayTpConfig)
                            {
                                if (((FlexrayTpConfig)other).m_pduPools == null)
                                {
                                    ((FlexrayTpConfig)other).m_pduPools = new LinkedHashMap<String, IFlexrayTpPduPool>();
                                }
                                ((FlexrayTpConfig)other).m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
                                ((FlexrayTpConfig)other).m_dbIsSetPduPools.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after distribution succeeded, so a failed load is retried.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_pduPools == null)
            {
                m_pduPools = new LinkedHashMap<String, IFlexrayTpPduPool>();
            }
        }
    }

    /**
     * Links every pool held in memory with the given ref; a map never loaded becomes an empty one
     * without a query.
     */
    protected void dbSavePduPool(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_pduPools != null)
            {
                for (IFlexrayTpPduPool o : m_pduPools.values())
                {
                    dbSetPduPool(o, ref);
                }
            }
            else
            {
                m_pduPools = new LinkedHashMap<String, IFlexrayTpPduPool>();
            }
        }
    }

    /**
     * Replaces all ECU entries through removeTpEcu and addTpEcu; a null set just empties the
     * collection.
     */
    protected void setTpEcus_(Set<IFlexrayTpEcu> tpEcus)
    {
        Set<? extends IFlexrayTpEcu> entities = getTpEcus();
        if (entities != null)
        {
            for (IFlexrayTpEcu entity : new ArrayList<IFlexrayTpEcu>(entities))
            {
                removeTpEcu(entity);
            }
        }
        if (tpEcus != null)
        {
            for (IFlexrayTpEcu entity : tpEcus)
            {
                addTpEcu(entity);
            }
        }
    }
    
    /**
     * Returns the ECU set field itself, cast to the implementation type.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<FlexrayTpEcu> getTpEcus_()
    {
        dbLoadTpEcu(false);
        Object result = m_tpEcus;
        return (LinkedHashSet<FlexrayTpEcu>)result;
    }
        
    /**
     * Adds an ECU entry; no short name is required, and an object already in the set is ignored.
     * The entry must be a FlexrayTpEcu, whose nonRecursiveSetFlexrayTpConfig does the work after
     * the checks.
     */
    @Override
    public void addTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        Assert.assertNotNull("tpEcu", tpEcu);
        dbLoadTpEcu(false);
        if (m_tpEcus.contains(tpEcu))
        {
            return;
        }
        checkAddTpEcu(tpEcu);
        ((FlexrayTpEcu)tpEcu).nonRecursiveSetFlexrayTpConfig(this);
    }
    
    /**
     * Adds the ECU to the set, links its row and drops the short-name cache; the link step skips
     * an entry already recorded.
     */
    public void nonRecursiveAddTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        dbLoadTpEcu(false);
        m_tpEcus.add(tpEcu);
        dbSetTpEcu(tpEcu);
        clearShortNameCache();
    }

    /**
     * Same parent and database checks as for the other kinds; the short-name check runs only if
     * the ECU entry is an identifiable entity.
     */
    private void checkAddTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        if (tpEcu == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity)tpEcu).modelGetParent();
        if (tpEcu.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && tpEcu.dbGetTresosDB() != null && dbGetTresosDB() != tpEcu.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpEcu instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tpEcu);
        }
    }

    /**
     * Removes the entry before calling its setter, so a call back into nonRecursiveRemoveTpEcu
     * finds nothing to remove.
     */
    @Override
    public void removeTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        Assert.assertNotNull("tpEcu", tpEcu);
        dbLoadTpEcu(false);
        if (m_tpEcus.contains(tpEcu))
        {
            m_tpEcus.remove(tpEcu);
            tpEcu.setFlexrayTpConfig(null);
            dbUnsetTpEcu(tpEcu);
            clearShortNameCache();
        }
    }

    /**
     * Removes the ECU entry and its link without calling its setter.
     */
    public void nonRecursiveRemoveTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        Assert.assertNotNull("tpEcu", tpEcu);
        dbLoadTpEcu(false);
        if (m_tpEcus.contains(tpEcu))
        {
            m_tpEcus.remove(tpEcu);
            dbUnsetTpEcu(tpEcu);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every ECU entry, clearing each link while walking a copy of the set, then empties
     * it.
     */
    protected void unsetAllTpEcu() throws TresosDBException
    {
        dbLoadTpEcu(false);
        if (m_tpEcus == null)
        {
            return;
        }
        for (IFlexrayTpEcu tpEcu : new ArrayList<IFlexrayTpEcu>(m_tpEcus))
        {
            tpEcu.setFlexrayTpConfig(null);
            dbUnsetTpEcu(tpEcu);
        }
        m_tpEcus.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view of the ECU entries, loaded on first use.
     */
    @Override
    public Set<? extends IFlexrayTpEcu> getTpEcus() throws TresosDBException
    {
        dbLoadTpEcu(false);
        return Collections.unmodifiableSet(m_tpEcus);
    }

    @Override
    public boolean isTpEcuOptional()
    {
        return false;
    }
    
    private void dbSetTpEcu(IFlexrayTpEcu tpEcu) throws TresosDBException
    {
        dbSetTpEcu(tpEcu, DB_SAVE_BOTH);
    }

    /**
     * ECU entries whose SYS2_FlexrayTpEcu row already holds this id in
     * FlexrayTpEcu_FlexrayTpConfig_ID.
     */
    private HashSet<IFlexrayTpEcu> m_dbIsSetTpEcus = new HashSet<IFlexrayTpEcu>(4);
    /**
     * Same save-then-link flow as for addresses: persistent owner required, unsaved entry saved
     * first, link recorded only after the update went through.
     */
    private void dbSetTpEcu(IFlexrayTpEcu tpEcu, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (tpEcu.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)tpEcu).dbSave(m_tresosDB, ref);
                }
                else if ( ref == DB_SAVE_ASSOCIATIONS )
                {
                    ((IPersistentEntity)tpEcu).dbSave(m_tresosDB, ref);
                }
            
                if (!m_dbIsSetTpEcus.contains(tpEcu))
                {
                    long otherId = tpEcu.dbGetId();

                    PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpEcu");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpEcu",
                                            accessor.createUpdateRow("SYS2_FlexrayTpEcu", "ID", null,
                                                            new String[] { "FlexrayTpEcu_FlexrayTpConfig_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpEcus.add(tpEcu);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears FlexrayTpEcu_FlexrayTpConfig_ID for a recorded link when both rows exist, and always
     * forgets the record.
     */
    private void dbUnsetTpEcu(IFlexrayTpEcu tpEcu)
    {
        if (dbIsPersistent() && tpEcu.dbIsPersistent() && m_dbIsSetTpEcus.contains(tpEcu))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpEcu.dbGetId();

                PreparedStatement query = accessor
                                .getPreparedStatement("FlexrayTpConfig_dbSetTpEcu");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbSetTpEcu",
                                        accessor.createUpdateRow("SYS2_FlexrayTpEcu", "ID", null,
                                                        new String[] { "FlexrayTpEcu_FlexrayTpConfig_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpEcus.remove(tpEcu);
    }

    /**
     * Loads ECU entries for all configs of this type in one query, guarded by cache flag number
     * 12, reading the main-function cycle time, full-duplex and cancellation settings. As with
     * connections, every row, this entity's own included, is placed through the cache lookup by
     * owner id, with at most one bulk load of configs per call.
     */
    protected void dbLoadTpEcu(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 12))
                {
                    if (recurse == false)
                    {
                        if (m_tpEcus == null)
                        {
                            m_tpEcus = new LinkedHashSet<IFlexrayTpEcu>();
                        }
                        return;
                    }
                    m_tpEcus = null; // Force reload
                }
                List<String> dbLoadAttributesTpEcu = Arrays.asList("cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation", "cancellation");
                PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConfig_dbLoadTpEcu");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("FlexrayTpConfig_dbLoadTpEcu",
                                        accessor.createSelectRow("SYS2_FlexrayTpEcu", "ID", null, "FlexrayTpEcu_FlexrayTpConfig_ID",
                                    dbLoadAttributesTpEcu.toArray(new String[dbLoadAttributesTpEcu.size()])));
                    }
                    List<Pair<Long, IFlexrayTpEcu>> referencedIds = new ArrayList<Pair<Long, IFlexrayTpEcu>>();
                    FlexrayTpEcu.dbClassLoadFlexrayTpEcu(m_tresosDB, query, dbLoadAttributesTpEcu, recurse, referencedIds);
                    boolean isDbClassLoadFlexrayTpConfig = false;
                    for (Pair<Long, IFlexrayTpEcu> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IFlexrayTpConfig other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadFlexrayTpConfig)
                        {
                            dbClassLoadFlexrayTpConfig(m_tresosDB, false);
                            isDbClassLoadFlexrayTpConfig = true;
                            other = (IFlexrayTpConfig)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof FlexrayTpConfig)
                        {
                            if (((FlexrayTpConfig)other).m_tpEcus == null)
                            {
                                ((FlexrayTpConfig)other).m_tpEcus = new LinkedHashSet<IFlexrayTpEcu>();
                            }
                            ((FlexrayTpConfig)other).m_tpEcus.add(referencedId.getLast());
                            ((FlexrayTpConfig)other).m_dbIsSetTpEcus.add(referencedId.getLast());
                        }
                    }
                    // Set only after every row has been placed, so a failed load is retried on the
                    // next call.
                    cache.setLoaded(dbGetType(), 12);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_tpEcus == null)
            {
                m_tpEcus = new LinkedHashSet<IFlexrayTpEcu>();
            }
        }
    }

    /**
     * Links every ECU entry held in memory with the given ref; a set never loaded becomes an empty
     * one without a query.
     */
    protected void dbSaveTpEcu(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_tpEcus != null)
            {
                for (IFlexrayTpEcu o : m_tpEcus)
                {
                    dbSetTpEcu(o, ref);
                }
            }
            else
            {
                m_tpEcus = new LinkedHashSet<IFlexrayTpEcu>();
            }
        }
    }

    
    /**
     * Types a config may be placed under; a new list is built on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent comes only from the package link, so a config with no package reports no parent.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity)getARPackage();
        if ( parent != null )
        {
            return parent;
        }
        return null;
    }

    /**
     * True exactly when the package link is set.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty, unsaved instance through the protected constructor, with a random UUID and
     * no short name.
     */
    public IClassEntity newInstance()
    {
        return new FlexrayTpConfig();
    }
    
    
    /**
     * Gives the role name under which a child is held, but only when the child's parent is this
     * object; an entity of a matching type placed elsewhere, or an unknown type, yields null. The
     * tests run in order, so an entity matching several child interfaces gets the first matching
     * name.
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ITpAddress && entity.modelGetParent() == this )
        {
            return "tpAddress";
        }
        else if (entity instanceof IFlexrayTpConnection && entity.modelGetParent() == this )
        {
            return "tpConnection";
        }
        else if (entity instanceof IFlexrayTpConnectionControl && entity.modelGetParent() == this )
        {
            return "tpConnectionControl";
        }
        else if (entity instanceof IFlexrayTpNode && entity.modelGetParent() == this )
        {
            return "tpNode";
        }
        else if (entity instanceof IFlexrayTpPduPool && entity.modelGetParent() == this )
        {
            return "pduPool";
        }
        else if (entity instanceof IFlexrayTpEcu && entity.modelGetParent() == this )
        {
            return "tpEcu";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Role names built on first use and shared by every instance; the list cannot be modified.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "tpAddress", "tpConnection", "tpConnectionControl", "tpNode", "pduPool", "tpEcu" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Collects every child in role order: addresses, connections, controls, nodes, pools and ECUs.
     * Each getter triggers its lazy load, so the first call may query the database several times.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getTpAddresss_().values());
        results.addAll(getTpConnections_());
        results.addAll(getTpConnectionControls_().values());
        results.addAll(getTpNodes_().values());
        results.addAll(getPduPools_().values());
        results.addAll(getTpEcus_());
        return results;
    }

    /**
     * Returns the children of one role as a new list that the caller may change; an unknown role
     * name throws CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "tpAddress":
                results.addAll(getTpAddresss_().values());
                break;
            case "tpConnection":
                results.addAll(getTpConnections_());
                break;
            case "tpConnectionControl":
                results.addAll(getTpConnectionControls_().values());
                break;
            case "tpNode":
                results.addAll(getTpNodes_().values());
                break;
            case "pduPool":
                results.addAll(getPduPools_().values());
                break;
            case "tpEcu":
                results.addAll(getTpEcus_());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Checks the child's type for the role and then goes through the normal add method, so
     * duplicate, database and parent checks still apply. A wrong type or unknown role throws
     * CODE_INVALID_TYPE before anything changes.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "tpAddress":
                if ( child instanceof ITpAddress == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
                }
                addTpAddress((ITpAddress)child);
                break;
            case "tpConnection":
                if ( child instanceof IFlexrayTpConnection == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpConnection.class.getSimpleName());
                }
                addTpConnection((IFlexrayTpConnection)child);
                break;
            case "tpConnectionControl":
                if ( child instanceof IFlexrayTpConnectionControl == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpConnectionControl.class.getSimpleName());
                }
                addTpConnectionControl((IFlexrayTpConnectionControl)child);
                break;
            case "tpNode":
                if ( child instanceof IFlexrayTpNode == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpNode.class.getSimpleName());
                }
                addTpNode((IFlexrayTpNode)child);
                break;
            case "pduPool":
                if ( child instanceof IFlexrayTpPduPool == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                }
                addPduPool((IFlexrayTpPduPool)child);
                break;
            case "tpEcu":
                if ( child instanceof IFlexrayTpEcu == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpEcu.class.getSimpleName());
                }
                addTpEcu((IFlexrayTpEcu)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks the child's type for the role and then removes it through the normal remove method; a
     * child not held is ignored there.
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "tpAddress":
                if ( child instanceof ITpAddress == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
                }
                removeTpAddress((ITpAddress)child);
                break;
            case "tpConnection":
                if ( child instanceof IFlexrayTpConnection == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpConnection.class.getSimpleName());
                }
                removeTpConnection((IFlexrayTpConnection)child);
                break;
            case "tpConnectionControl":
                if ( child instanceof IFlexrayTpConnectionControl == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpConnectionControl.class.getSimpleName());
                }
                removeTpConnectionControl((IFlexrayTpConnectionControl)child);
                break;
            case "tpNode":
                if ( child instanceof IFlexrayTpNode == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpNode.class.getSimpleName());
                }
                removeTpNode((IFlexrayTpNode)child);
                break;
            case "pduPool":
                if ( child instanceof IFlexrayTpPduPool == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                }
                removePduPool((IFlexrayTpPduPool)child);
                break;
            case "tpEcu":
                if ( child instanceof IFlexrayTpEcu == false) 
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayTpEcu.class.getSimpleName());
                }
                removeTpEcu((IFlexrayTpEcu)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Every child role of this class is multi-valued; unknown names throw.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            case "tpConnectionControl":
                return false;
            case "tpNode":
                return false;
            case "pduPool":
                return false;
            case "tpEcu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * No child role is splittable; unknown names throw.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            case "tpConnectionControl":
                return false;
            case "tpNode":
                return false;
            case "pduPool":
                return false;
            case "tpEcu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * No child role is reported as ordered, even though the collections keep insertion order in
     * memory; unknown names throw.
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return false;
            case "tpConnection":
                return false;
            case "tpConnectionControl":
                return false;
            case "tpNode":
                return false;
            case "pduPool":
                return false;
            case "tpEcu":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Reference names built on first use and shared by every instance.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Maps each role name to the interface its children must implement; modelAddChild tests
     * against the same interfaces.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "tpAddress":
                return ITpAddress.class;
            case "tpConnection":
                return IFlexrayTpConnection.class;
            case "tpConnectionControl":
                return IFlexrayTpConnectionControl.class;
            case "tpNode":
                return IFlexrayTpNode.class;
            case "pduPool":
                return IFlexrayTpPduPool.class;
            case "tpEcu":
                return IFlexrayTpEcu.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "communicationCluster" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * The only reference is the communication cluster; the list is empty when none is set.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getCommunicationCluster() != null)
        {
            results.add((IClassEntity)getCommunicationCluster());
        }
        return results;
    }

    /**
     * Returns a new list with the cluster, or an empty one when none is set; any other name throws
     * CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "communicationCluster":
                if (getCommunicationCluster() != null)
                {
                    results.add((IClassEntity)getCommunicationCluster());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "communicationCluster":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "communicationCluster":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "communicationCluster":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Sets the cluster after a type check; setting replaces any cluster already linked, since the
     * reference is single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "communicationCluster":
                if (ref instanceof ICommunicationCluster == false )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                setCommunicationCluster((ICommunicationCluster)ref);
                return;
             default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
    }
    
    /**
     * Clears the cluster link after checking that ref has the right type; the link is cleared
     * whichever cluster ref names.
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "communicationCluster":
                if (ref instanceof ICommunicationCluster == false )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                setCommunicationCluster(null);
                return;
             default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "communicationCluster":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names built on first use and shared by every instance.
     */
    private static List<String> s_modelAttributeNames = null;
            
    /**
     * The only reference type is ICommunicationCluster; any other name throws.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "communicationCluster":
                return ICommunicationCluster.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The three scalar attributes, in the same order as the columns written by dbSave.
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the attribute's value in a new list, or an empty list when the attribute is marked
     * invalid; an unknown name throws CODE_INVALID_TYPE.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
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
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values of the valid attributes in the order category, uuid, shortName; invalid ones are left
     * out, so positions shift and are not fixed per attribute.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * Sets one attribute; the value is cast to String, so a value of another type fails with a
     * ClassCastException.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Marks the named attribute invalid; value is not compared, so any value clears the attribute.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Every attribute of this class holds a single value; unknown names throw.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute of this class is a String; unknown names throw.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }
    
    
    /**
     * With an AbstractVerifier, the inherited checks run first, then the FlexRay TP config checks,
     * then, when recursive, each child in role order; reading the children may load them from the
     * database. Any other verifier, or none, only adds a status entry naming this class, and
     * nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyFlexrayTpConfig(this, status);
            if ( recursive )
            {
                for (ITpAddress child : getTpAddresss_().values())
                {
                    child.verify(verifier, recursive, status);
                }
                for (IFlexrayTpConnection child : getTpConnections_())
                {
                    child.verify(verifier, recursive, status);
                }
                for (IFlexrayTpConnectionControl child : getTpConnectionControls_().values())
                {
                    child.verify(verifier, recursive, status);
                }
                for (IFlexrayTpNode child : getTpNodes_().values())
                {
                    child.verify(verifier, recursive, status);
                }
                for (IFlexrayTpPduPool child : getPduPools_().values())
                {
                    child.verify(verifier, recursive, status);
                }
                for (IFlexrayTpEcu child : getTpEcus_())
                {
                    child.verify(verifier, recursive, status);
                }
            }
        }
        else
        {
            if ( verifier == null )
            {
                if ( status != null )
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConfig"));
                }
            }
            else
            {
                if ( status != null )
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConfig"));
                }
            }
        }
    }
    
    /**
     * Custom attribute definitions registered for this entity name under the factory's model type.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayTpConfig");
    }
    
    /**
     * Single custom attribute definition looked up by entity name and attribute name under the
     * factory's model type.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayTpConfig", attributeName);
    }
    
    
}
