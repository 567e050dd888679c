/*
 * Persists a LIN sporadic frame in the SYS2_Frame table and exposes it through the generic
 * class-entity model interface. Static dbClassLoad methods run a query and resolve each row
 * through its discriminator and the shared frame cache. They build new instances by reflection
 * with either the full-load or the partial-load constructor, and dbLoad then fills frameLength,
 * category, uuid and shortName from the row. dbSave inserts or updates that row inside a
 * transaction it opens only when none is active, and dbDelete removes the references, the row and
 * the cache entry in that order. The substitutedFrame references live in the
 * REF2_LinSporadicFrame_substitutedFrame table, are loaded for all sporadic frames at once, and
 * are tracked per instance so the same instance does not insert a row twice.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Concrete frame type whose own persistent state is the four single attributes plus the
 * substitutedFrame reference set; pduToFrameMapping children and the ARPackage parent are handled
 * through the dbLoadPduToFrameMapping, dbLoadARPackage and matching save and unset calls.
 */
public class LinSporadicFrame extends AbstractLinFrame implements IPersistentEntity, IIdentifiableClassEntity, ILinSporadicFrame, IConstants, IModelElementNames
{
    /**
     * No-argument construction is what newInstance uses; only a random UUID is assigned, so
     * shortName stays unset until a caller provides it.
     */
    protected LinSporadicFrame()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty or missing short name through Assert before storing it, then assigns a
     * fresh random UUID.
     */
    public LinSporadicFrame( String shortName )
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type rather than this implementation class, so callers
     * comparing entity kinds see ILinSporadicFrame.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ILinSporadicFrame.class;
    }

    /* ------------------------------------------------------------------------------------ */
    /*                                      Database                                        */
    /* ------------------------------------------------------------------------------------ */

    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(LinSporadicFrame.class);

    // @see IPersistentEntity#dbLoad()
    @Deprecated
    public LinSporadicFrame( TresosDB tresosDB, long id )
    {
        // Database link and id must be set before dbLoad, which throws for a negative id or a null
        // TresosDB; dbClassLoadCreateClassLinSporadicFrame reaches this constructor by reflection
        // for a full load.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    // @see IPersistentEntity#dbLoad()
    @Deprecated
    public LinSporadicFrame( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        // Partial-load path: reuses the caller's current result row and attribute list, so the
        // cursor must stay on this entity's row until dbLoad returns.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    // @see IPersistentEntity#dbSetTresosDB(TresosDB)
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // Identity comparison: assigning the same TresosDB again skips the superclass work
        // entirely.
        if( m_tresosDB == tresosDB )
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);

    }

    // loads all sporadic frames of the database
    public static LinkedHashSet<ILinSporadicFrame> dbClassLoadLinSporadicFrame( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Statements are cached in the accessor under their name, so this one is built on the
        // first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("LinSporadicFrame_selectIds");

        if( selectIds == null )
        {
            // Rows of other frame kinds can come back from SYS2_Frame; they are dropped later by
            // the discriminator check in dbClassLoadCreateClassLinSporadicFrame.
            selectIds = accessor.createPreparedStatement("LinSporadicFrame_selectIds",
                    accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
        }

        // Null attributes make each new instance use the full-load constructor, which issues its
        // own single-row query.
        return dbClassLoadLinSporadicFrame(tresosDB, selectIds, null,
                recurse);
    }

    // loads the sporadic frame with the given id
    public static ILinSporadicFrame dbClassLoadLinSporadicFrame( TresosDB tresosDB, long id,
                                                                 boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the all-rows variant, this statement is created on every call rather than fetched
        // from the accessor first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinSporadicFrame_selectClassById",
                                                                             accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type",
                                                                                                          null));

        try
        {
            // Binds the only parameter, the row id; a bind failure is queued as an error and
            // reported to the caller as null.
            selectClassById.setLong(1, id);
        }
        catch( SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ILinSporadicFrame> loadedClasses = dbClassLoadLinSporadicFrame(
                tresosDB, selectClassById, null, recurse);

        // Returns the first loaded element, or null when nothing was loaded, for example when the
        // row is missing, its discriminator is not a sporadic frame, or the query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    // loads the sporadic frames selected by the given statement
    public static LinkedHashSet<ILinSporadicFrame> dbClassLoadLinSporadicFrame( TresosDB tresosDB,
                                                                                PreparedStatement statement,
                                                                                List<String> attributes,
                                                                                boolean recurse )
    {
        return dbClassLoadLinSporadicFrame(tresosDB, statement, attributes, recurse, null);
    }

    // loads the sporadic frames selected by the given statement and collects the referring ids
    @SuppressWarnings("rawtypes")
    public static LinkedHashSet<ILinSporadicFrame> dbClassLoadLinSporadicFrame( TresosDB tresosDB,
                                                                                PreparedStatement statement,
                                                                                List<String> attributes,
                                                                                boolean recurse,
                                                                                List<Pair<Long, ILinSporadicFrame>> referingIds )
    {
        // Collects entities in query order; the set also keeps an entity only once if two rows
        // resolve to the same cached instance.
        LinkedHashSet<ILinSporadicFrame> classes = new LinkedHashSet<>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row iteration hold the accessor lock, so other code
            // synchronizing on the accessor cannot interleave with this read.
            synchronized( accessor )
            {
                ResultSet result = null;

                // execute query
                try
                {
                    // Failures are queued on the TresosDB rather than thrown; the caller receives
                    // the entities collected so far, here an empty set.
                    result = accessor.executeQuery(statement);
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if( result == null )
                {
                    return classes;
                }

                // The referring id is read from the last column; for a six-column result that is
                // column 6. The column count is fetched only when ids are requested, otherwise -1
                // is kept and never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {
                    // Null means the row was of another frame type or could not be read; such rows
                    // are skipped.
                    ILinSporadicFrame o = dbClassLoadCreateClassLinSporadicFrame(tresosDB, result, attributes);
                    if( o == null )
                        continue;

                    classes.add(o);

                    if( referingIds != null )
                    {
                        // Pairs the referring id with the entity so the caller can attach the
                        // entity to the frame that holds the reference.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded only after the lock block ends and the result is
            // closed, so each dbLoadReferenced can run its own queries.
            if( recurse )
            {
                for( ILinSporadicFrame o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch( SQLException e )
        {
            // Error during iteration or metadata access: entities collected before the failure are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    // loads the sporadic frames selected by the given statement, keyed by short name
    public static LinkedHashMap<String, ILinSporadicFrame> dbClassLoadIdentifiableLinSporadicFrame( TresosDB tresosDB,
                                                                                                    PreparedStatement statement,
                                                                                                    List<String> attributes,
                                                                                                    boolean recurse )
    {
        // propagate without refering ids
        return dbClassLoadIdentifiableLinSporadicFrame(tresosDB, statement, attributes, recurse, null);
    }

    // loads the sporadic frames selected by the given statement, keyed by short name, and collects the referring ids
    @SuppressWarnings("rawtypes")
    public static LinkedHashMap<String, ILinSporadicFrame> dbClassLoadIdentifiableLinSporadicFrame( TresosDB tresosDB,
                                                                                                    PreparedStatement statement,
                                                                                                    List<String> attributes,
                                                                                                    boolean recurse,
                                                                                                    List<Pair<Long, ILinSporadicFrame>> referingIds )
    {
        // Same loading loop as the set variant but keyed by short name; a later row with an equal
        // short name replaces the earlier entry while the key keeps its first position.
        LinkedHashMap<String, ILinSporadicFrame> classes = new LinkedHashMap<>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                ResultSet result = null;

                // execute query
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if( result == null )
                {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {
                    ILinSporadicFrame o = dbClassLoadCreateClassLinSporadicFrame(tresosDB, result, attributes);
                    if( o == null )
                        continue;

                    // Keyed by getShortName at this moment, whose value comes from dbLoad or from
                    // the partial-load attributes.
                    classes.put(o.getShortName(), o);

                    if( referingIds != null )
                    {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if( recurse )
            {
                // load attributes
                for( ILinSporadicFrame o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch( SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns one result row into an entity: column 1 is the id and column 2 the discriminator, the
     * same layout dbLoad expects.
     */
    private static ILinSporadicFrame dbClassLoadCreateClassLinSporadicFrame( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the stored discriminator back to an implementation class; a null
            // class or one not implementing ILinSporadicFrame yields null so callers skip the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // unknown discriminator
            if( type == null || !ILinSporadicFrame.class.isAssignableFrom(type) )
            {
                return null;
            }

            // search in cache
            ILinSporadicFrame o =
                    (ILinSporadicFrame)accessor.getPersistentEntityCache().getEntity(
                            AbstractFrame.class, id);
            // The cache is keyed by AbstractFrame.class plus id, shared by every frame type stored
            // in SYS2_Frame, so an already loaded instance is reused and not reloaded from this
            // row.
            if( o == null )
            {
                // create using reflection
                try
                {
                    // Full load when no attribute list is given: the (TresosDB, long) constructor
                    // runs dbLoad with its own query. Otherwise the (TresosDB, long, ResultSet,
                    // List) constructor reads the current row.
                    if( attributes == null )
                    {
                        // full load
                        Constructor<?> c =
                                type.getConstructor(TresosDB.class, long.class);
                        o = (ILinSporadicFrame)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        // partial load
                        Constructor<?> c =
                                type.getConstructor(TresosDB.class, long.class,
                                                    ResultSet.class, List.class);
                        o = (ILinSporadicFrame)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding to the cache right after construction lets later lookups by id, such
                    // as in dbLoadSubstitutedFrame, return this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch( Exception e )
                {
                    // Any reflection failure, including a missing constructor or an exception
                    // thrown while loading, becomes an unchecked IllegalStateException instead of
                    // a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() +
                            ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch( SQLException e )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // @see IPersistentEntity#dbLoad()
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad run its own single-row select.
        return dbLoad(null, null);
    }

    // @see IPersistentEntity#dbLoad(ResultSet, List)
    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        // Preconditions: a non-negative id and an attached TresosDB; both violations throw rather
        // than queue an error.
        if( m_dbId < 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if( m_tresosDB == null )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor )
        {
            // execute query
            boolean ownQuery = false;
            // When either argument is null the method reads its own row, and the attribute list is
            // replaced so the column positions below match that statement.
            if( result == null || attributes == null )
            {
                ownQuery = true;
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("LinSporadicFrame_selectClassSingleAttributes");

                // Attribute order here fixes the select's column order and must match the index
                // lookups below.
                String[] attrs = { "frameLength","category","uuid",
                		"shortName",
                		 };

                try
                {
                    if( stmnt == null )
                    {
                        stmnt =
                                accessor.createPreparedStatement("LinSporadicFrame_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS2_Frame",
                                                                                              "ID",
                                                                                              "Frame_Type",
                                                                                              attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Advancing to the first row is needed before any getter; no row means the id
                    // does not exist, and false is returned without queueing an error.
                    if( result == null || !result.next() )
                    {
                        // not found
                        return false;
                    }
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // check discriminator
            try
            {
                String discriminator = result.getString(2);
                // The Frame_Type column must hold this class's discriminator; otherwise the id
                // belongs to another frame kind and an INVALID_TYPE error is queued.
                if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // While m_dbLoop is true, dbSave returns at once, so a save reached from the
                // setters below does not write the values back during loading.
                m_dbLoop = true;

                // Column index is the attribute's list position plus 3, because columns 1 and 2
                // hold id and discriminator and JDBC columns start at 1: frameLength at position 0
                // reads column 3, shortName at position 3 reads column 6.
                int idx = attributes.indexOf("frameLength") + 3;
                // If the result metadata reports this column's type as java.sql.Types.NULL, the
                // attribute is marked invalid instead of set; the same pattern repeats for each
                // attribute.
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setFrameLength(result.getLong(idx));
                }
                else
                {
                    setFrameLengthInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // close query if necessary
                if( ownQuery )
                {
                    // Only a result this method opened is closed; a caller-supplied result stays
                    // open for the caller's loop.
                    result.close();
                }

            }
            catch( SQLException e )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally so an SQLException cannot leave saving disabled for this
                // instance.
                m_dbLoop = false;
            }

            // Custom attribute values held on the object are discarded after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load entities referenced by this entity
     */
    public void dbLoadReferenced() throws TresosDBException
    {


        // Loads the pduToFrameMapping children, the ARPackage parent and the substitutedFrame
        // references, each without recursion.
        dbLoadPduToFrameMapping( false );

        dbLoadARPackage( false );

        dbLoadSubstitutedFrame( false );
    }

    // @see IPersistentEntity#dbSave()
    public void dbSave() throws TresosDBException
    {
        // Without an attached database or a row id there is nothing to save to, so the call is
        // silently ignored.
        if( m_tresosDB != null && m_dbId >= 0 )
        {
            // Null lets the three-argument dbSave fall back to m_tresosDB.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    // @see IPersistentEntity#dbSave(TresosDB)
    public void dbSave( final TresosDB tresosDB ) throws TresosDBException
    {
        // Saving to an explicit TresosDB with DB_SAVE_BOTH is how a new entity gets its first row.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    // @see IPersistentEntity#dbSave(TresosDB, int)
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // Re-entry guard: while dbLoad is filling attributes, saves are ignored.
        if( m_dbLoop )
        {
            return;
        }

        // An entity already persisted in one TresosDB cannot be saved into another.
        if( tresosDB != null &&
                m_tresosDB != null &&
                tresosDB != m_tresosDB &&
                m_dbId >= 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
        if( (refs & DB_SAVE_BOTH) == 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // Already persisted and saved again to an explicit database: only an associations-only
        // save goes on, any other refs value returns without writing.
        if( tresosDB != null && m_dbId >= 0 &&
                refs != DB_SAVE_ASSOCIATIONS )
        {
            return;
        }

        // A null argument means the current database; a non-null one becomes this entity's
        // database from now on.
        if( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // check if parent element is part of the same database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, the ARPackage from modelGetParent, must already belong to the target
        // database, otherwise saving fails with CODE_DATABASE.
        if( parentEntity != null )
        {
            if( parentEntity.dbGetTresosDB() != tresosDB )
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction started here is committed or rolled back here; an outer transaction
        // stays under the caller's control.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // save references only?
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                // Associations-only saves need an existing row, since the reference rows are keyed
                // by this entity's id.
                if( m_dbId < 0 )
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSavePduToFrameMapping( DB_SAVE_ASSOCIATIONS );

                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

                dbSaveSubstitutedFrame( DB_SAVE_ASSOCIATIONS );
            }
            // insert new element?
            else if( m_dbId < 0 )
            {
                // create statement
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("LinSporadicFrame_insertSingleAttributes");

                try
                {
                    // Built once and cached under its name; parameter 1 is the discriminator and
                    // parameters 2 to 5 follow the attribute order frameLength, category, uuid,
                    // shortName.
                    if( insertSingleAttributes == null )
                    {
                        insertSingleAttributes =
                                accessor.createPreparedStatement("LinSporadicFrame_insertSingleAttributes",
                                                                 accessor.createInsertRow("SYS2_Frame",
                                                                                          "Frame_Type",
                                                                                          new String[]
                        { 
                          "frameLength","category","uuid","shortName",
}));
                    }

                    // set attributes
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Invalid attributes are written as SQL NULL, which dbLoad reads back as
                    // invalid; frameLength uses INTEGER, the string attributes VARCHAR.
                    if( isFrameLengthValid() )
                    {
                        insertSingleAttributes.setLong(2, getFrameLength());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    }

                    if( isCategoryValid() )
                    {
                        insertSingleAttributes.setString(3, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                    if( isUuidValid() )
                    {
                        insertSingleAttributes.setString(4, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    if( isShortNameValid() )
                    {
                        insertSingleAttributes.setString(5, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }

                    // and execute
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 )
                    {
                        // Any row count other than one counts as failure; returning here skips the
                        // commit, so the finally block rolls back a transaction opened by this
                        // call.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() +
                                        " to database"));
                        return;
                    }
                    // The generated key becomes the entity id; from here on m_dbId >= 0 marks the
                    // entity as inserted.
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes and the cache entry need the new id, so they come after
                // queryId.
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // Child mappings are saved as entities right after the row exists; their
                // associations follow only when refs includes DB_SAVE_ASSOCIATIONS.
                dbSavePduToFrameMapping( DB_SAVE_ENTITY );

                // save references as well?
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                {
                    dbSavePduToFrameMapping( DB_SAVE_ASSOCIATIONS );

                    dbSaveARPackage( DB_SAVE_ASSOCIATIONS );

                    dbSaveSubstitutedFrame( DB_SAVE_ASSOCIATIONS );
                }
            }
            // update element?
            else
            {
                PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("LinSporadicFrame_updateSingleAttributes");
                try
                {
						// Update parameters: 1 the discriminator, 2 to 5 the attributes in the
						// insert's order, 6 the row id.
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"LinSporadicFrame_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"SYS2_Frame",
															"ID",
															"Frame_Type",
															new String[] {
																	"frameLength",
																	"category",
																	"uuid",
																	"shortName" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Same NULL mapping as the insert, so an invalid value clears the stored
                    // column.
                    if( isFrameLengthValid() )
                    {
                        updateSingleAttributes.setLong(2, getFrameLength());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    }

                    if( isCategoryValid() )
                    {
                        updateSingleAttributes.setString(3, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }

                        if( isUuidValid() )
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if( isShortNameValid() )
                        {
                            updateSingleAttributes.setString(5, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                    updateSingleAttributes.setLong(6, m_dbId);

                    if( accessor.executeUpdate(updateSingleAttributes) != 1 )
                    {
                        // A count other than one, such as zero when no row has this id, queues an
                        // error and returns without commit.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " +
                                        m_dbId + " of SYS2_Frame"));
                        return;
                    }
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commit is reached only when no branch returned early.
            if( !hasTransaction )
            {
                accessor.commitTransaction();
            }

        }
        catch( SQLException e )
        {
            // SQL errors are queued, not thrown; the finally block then deals with a transaction
            // this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if( !hasTransaction )
            {
                // The rollback runs when the transaction this call opened is still open here,
                // which is the case after the early returns above.
                if( accessor.hasTransaction() )
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    // @see IPersistentEntity#dbDelete()
    public void dbDelete() throws TresosDBException
    {
        // only delete persistent entities
        if( !dbIsPersistent() )
        {
            // Entities that are not persistent have no rows, so delete does nothing for them.
            return;
        }

        // remove references and custom attributes
        unsetAllPduToFrameMapping();

        // References are cleared before the row is deleted, so the join rows keyed by this id go
        // first.
        unsetAllSubstitutedFrame();

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
        {
            return;
        }

        // Custom attributes are removed before, and outside of, the transaction opened below.
        dbDeleteCustomAttributes();

        // begin transaction
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // delete single attributes
            try
            {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("LinSporadicFrame_removeSingleAttributes");
                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes =
                            accessor.createPreparedStatement("LinSporadicFrame_removeSingleAttributes",
                                                             accessor.deleteRowById("SYS2_Frame",
                                                                                    "ID"));
                }
                // Deletes the SYS2_Frame row by id; the affected row count is not checked.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch( TresosDBException e )
            {
                // A failed delete is queued but the method still commits, drops the cache entry
                // and detaches.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if( !hasTransaction )
            {
                if( accessor.hasTransaction() )
                {
                    accessor.rollbackTransaction();
                }
            }
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Detaching resets the id to -1, so a later dbSave(TresosDB) takes the insert branch and
        // writes a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    // @see IPersistentEntity#dbGetFactory()
    public ITresosDBFactory dbGetFactory()
    {
        // The factory singleton, also used to derive DB_DISCRIMINATOR_VALUE and the custom
        // attribute model type.
        return TresosDBFactory.getInstance();
    }

    /* ------------------------------------------------------------------------------------ */
    /*                                   LinUnconditionalFrame_SubstitutedFrame                                      */
    /* ------------------------------------------------------------------------------------ */

    private LinkedHashSet<ILinUnconditionalFrame> m_substitutedFrames =
            null;

    // replaces all substituted frames
    protected void setSubstitutedFrames_( Set<ILinUnconditionalFrame> substitutedFrames )
    {
        // Replacing works as remove-all then add-each, so every change goes through the same
        // checks and join-table writes as single edits.
        Set<? extends ILinUnconditionalFrame> entities = getSubstitutedFrames();
        if( entities != null )
        {
            // Copying into a list first is needed: getSubstitutedFrames returns a view of
            // m_substitutedFrames, and removing while iterating that view would throw
            // ConcurrentModificationException.
            for( ILinUnconditionalFrame entity : new ArrayList<ILinUnconditionalFrame>(entities) )
            {
                removeSubstitutedFrame( entity );
            }
        }

        // A null argument just clears the set.
        if( substitutedFrames != null )
        {
            for( ILinUnconditionalFrame entity : substitutedFrames )
            {
                addSubstitutedFrame( entity );
            }
        }
    }

    // @see ILinSporadicFrame#getSubstitutedFrames()
    protected LinkedHashSet<LinUnconditionalFrame> getSubstitutedFrames_()
    {
        // Loading and dangling cleanup run before the raw set is handed out; unlike
        // getSubstitutedFrames, this returns the live set, not an unmodifiable view.
        dbLoadSubstitutedFrame( false );

        checkSubstitutedFrame();

        Object result = m_substitutedFrames;
        return (LinkedHashSet)result;
    }

    // @see ILinSporadicFrame#addSubstitutedFrame(ILinUnconditionalFrame)
    public void addSubstitutedFrame( ILinUnconditionalFrame substitutedFrame ) throws TresosDBException
    {
        // Null targets are rejected before any loading.
        Assert.assertNotNull("substitutedFrame", substitutedFrame);

        // Loading first makes m_substitutedFrames non-null and filled with the stored references,
        // so the duplicate check sees them.
        dbLoadSubstitutedFrame( false );

        // Adding a frame already present is a no-op, so no second join row is written for it.
        if( m_substitutedFrames.contains(substitutedFrame) )
        {
            return;
        }

        // Cross-database references are rejected here, before the set changes; whether the target
        // is persistent is checked later, in dbSetSubstitutedFrame.
        checkAddSubstitutedFrame( substitutedFrame );

        m_substitutedFrames.add(substitutedFrame);

        dbSetSubstitutedFrame( substitutedFrame );
    }
    
    /**
     * Only when both sides are attached to a TresosDB can they conflict; a detached side on either
     * end passes.
     */
    private void checkAddSubstitutedFrame( ILinUnconditionalFrame substitutedFrame ) throws TresosDBException
    {
        // a reference must not cross TresosDB boundaries
		if( dbGetTresosDB() != null &&
			substitutedFrame.dbGetTresosDB() != null &&
			dbGetTresosDB() != substitutedFrame.dbGetTresosDB() )
        {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
     
    }

    // @see ILinSporadicFrame#removeSubstitutedFrame(ILinUnconditionalFrame)
    public void removeSubstitutedFrame( ILinUnconditionalFrame substitutedFrame ) throws TresosDBException
    {
        Assert.assertNotNull("substitutedFrame", substitutedFrame);

        dbLoadSubstitutedFrame( false );

        // Removing an absent frame returns early, so no delete statement is issued for it.
        if( !m_substitutedFrames.contains(substitutedFrame) )
        {
            return;
        }

        m_substitutedFrames.remove(substitutedFrame);

        // The join row is deleted only when it was recorded in m_dbIsSetSubstitutedFrames.
        dbUnsetSubstitutedFrame( substitutedFrame );
    }

    // unsets all refs - for delete only
    protected void unsetAllSubstitutedFrame() throws TresosDBException
    {
        // The field is nulled before the rows are deleted, so the next accessor call rebuilds the
        // set through dbLoadSubstitutedFrame.
        Set<? extends ILinUnconditionalFrame> substitutedFrames = m_substitutedFrames;
        m_substitutedFrames = null;

        dbUnsetSubstitutedFrame( substitutedFrames );
    }

    /**
     * Read-only view; changes go through addSubstitutedFrame and removeSubstitutedFrame.
     */
    public Set<? extends ILinUnconditionalFrame> getSubstitutedFrames() throws TresosDBException
    {
        dbLoadSubstitutedFrame( false );

        checkSubstitutedFrame();

        return Collections.unmodifiableSet(m_substitutedFrames);
    }
    
    /**
     * Drops targets that are no longer persistent, such as deleted frames, from both the set and
     * the join table, but only while this frame itself is persistent.
     */
    private void checkSubstitutedFrame() throws TresosDBException
    {
        // only persistent entities can hold dangling references
        if( dbIsPersistent() )
        {
        	// Collected separately because removing from m_substitutedFrames inside the loop would
        	// break the iteration.
        	Set<ILinUnconditionalFrame> dangling = null;
        	
            // check referenced set
            for( ILinUnconditionalFrame substitutedFrame : m_substitutedFrames )
            {
                if( !substitutedFrame.dbIsPersistent() )
                {
                	if( dangling == null ) 
                	{
                		dangling = new HashSet<>();
                	}
                	dangling.add( substitutedFrame );
                }
            }
            if( dangling != null	)
            {
            	m_substitutedFrames.removeAll( dangling );
            	// The delete binds only this frame's id and selects the rows through an exclusion
            	// query against SYS2_Frame ids, so the dangling ids are not passed individually.
            	dbUnsetSubstitutedFrames_Dangling( dangling );
            }
        }
    }

    /**
     * substitutedFrame is reported as required.
     */
    public boolean isSubstitutedFrameOptional()
    {
        return false;
    }

    private void dbSetSubstitutedFrame( ILinUnconditionalFrame substitutedFrame ) throws TresosDBException
    {
        // Used by addSubstitutedFrame for a single new reference.
        dbSetSubstitutedFrame(substitutedFrame, DB_SAVE_BOTH);
    }

    /**
     * Targets whose join row this instance has written or loaded; it prevents a second insert for
     * the same target and limits deletes to rows known to exist.
     */
    private HashSet<ILinUnconditionalFrame> m_dbIsSetSubstitutedFrames =
            new HashSet<>(4);

    private void dbSetSubstitutedFrame( ILinUnconditionalFrame substitutedFrame, int ref ) throws TresosDBException
    {
        // Frames that are not persistent keep references only in memory; their rows are written by
        // dbSaveSubstitutedFrame once dbSave inserts the frame.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                // A persistent frame may only reference a persistent target, because the join row
                // stores the target's id.
                if( !substitutedFrame.dbIsPersistent() )
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "LinSporadicFrame",
                                    "substitutedFrame",
                                    getNearestIdentifiableAsPath(),
                                    "ILinUnconditionalFrame" ));
                }

                if( !m_dbIsSetSubstitutedFrames.contains(substitutedFrame) )
                {
                    long otherId = substitutedFrame.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("LinSporadicFrame_dbSetSubstitutedFrame");
                    try
                    {
                        if( query == null )
                        {
                            query =
                                    accessor.createPreparedStatement("LinSporadicFrame_dbSetSubstitutedFrame",
                                                                     accessor.createInsertRow("REF2_LinSporadicFrame_substitutedFrame",
                                                                                              null,
                                                                                              new String[]
                            { "ID","LinSporadicFrame_SubstitutedFrame_ID" }));
                        }

                        // Column ID holds this frame's id and LinSporadicFrame_SubstitutedFrame_ID
                        // the target's.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // Recorded only after a successful update; on failure the error is queued
                        // and a later save tries the insert again.
                        m_dbIsSetSubstitutedFrames.add(substitutedFrame);
                    }
                    catch( SQLException e )
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch( TresosDBException e )
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSubstitutedFrame( ILinUnconditionalFrame substitutedFrame )
    {
        // All three conditions must hold to issue a delete; the tracking entry is removed in every
        // case afterwards.
        if( dbIsPersistent() &&
                substitutedFrame.dbIsPersistent() &&
                m_dbIsSetSubstitutedFrames.contains(substitutedFrame) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                PreparedStatement query =
                        accessor.getPreparedStatement("LinSporadicFrame_dbUnSetSubstitutedFrame");
                try
                {
                    if( query == null )
                    {
                        query =
                                accessor.createPreparedStatement("LinSporadicFrame_dbUnSetSubstitutedFrame",
                                                                 accessor.deleteRowById2("REF2_LinSporadicFrame_substitutedFrame",
                                                                                         "ID",
                                                                                         "LinSporadicFrame_SubstitutedFrame_ID"));
                    }

                    // Deletes exactly the row for this pair of ids.
                    query.setLong(1, m_dbId);
                    query.setLong(2, substitutedFrame.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
    }
    
    private void dbUnsetSubstitutedFrames_Dangling( Set<ILinUnconditionalFrame> dangling )
    {
        // Nothing is deleted for a frame that is not persistent, but the tracking is still cleaned
        // below.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                PreparedStatement query =
                        accessor.getPreparedStatement("LinSporadicFrame_dbUnSetSubstitutedFrames_Dangling");
                try
                {
                    if( query == null )
                    {
                        query =
                                accessor.createPreparedStatement("LinSporadicFrame_dbUnSetSubstitutedFrames_Dangling",
                                                                 accessor.deleteRowByExclusionSelect("REF2_LinSporadicFrame_substitutedFrame",
                                                                                                     "ID",
                                                                                                     "LinSporadicFrame_SubstitutedFrame_ID","SYS2_Frame", "ID" ));
                    }

                    // Only this frame's id is bound; the statement picks the rows to delete
                    // itself.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking forgets the dangling targets even when no delete was run.
        m_dbIsSetSubstitutedFrames.removeAll( dangling );
    }

    private void dbUnsetSubstitutedFrame( Set<? extends ILinUnconditionalFrame> substitutedFrames )
    {
        // Deletes every join row of this frame by its id in one statement; the passed set is used
        // only for the tracking cleanup below, and a null set skips it.
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                PreparedStatement query =
                        accessor.getPreparedStatement("LinSporadicFrame_dbUnSetAllSubstitutedFrame");
                try
                {
                    if( query == null )
                    {
                        query =
                                accessor.createPreparedStatement("LinSporadicFrame_dbUnSetAllSubstitutedFrame",
                                                                 accessor.deleteRowById("REF2_LinSporadicFrame_substitutedFrame",
                                                                                        "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if( substitutedFrames != null )
        {
            for( ILinUnconditionalFrame substitutedFrame : substitutedFrames )
            {
                m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
            }
        }
    }

    /**
     * One join query reads the references of every sporadic frame and hands them to the cached
     * instances, after which the type is marked loaded with flag 2 so later calls only make sure
     * the set exists.
     */
    protected void dbLoadSubstitutedFrame( boolean recurse )
    {
        if( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor )
            {
                // Once loaded, recurse false returns immediately, while recurse true discards this
                // instance's set and runs the query again.
                if( cache.isLoaded(dbGetType(), 2 ) )
                {
                    if( !recurse )
                    {
                        if( m_substitutedFrames == null )
                        {
                            m_substitutedFrames = new LinkedHashSet<>();
                        }

                        return;
                    }
                    else
                    {
                        m_substitutedFrames = null;
                    }
                }

                // These attributes name the columns selected for the target frames, which
                // dbClassLoadLinUnconditionalFrame reads as a partial load.
                List<String> dbLoadAttributesSubstitutedFrame = Arrays.asList( new String[]{
                    "frameLength","category",
                	"uuid",
                	"shortName",
                } );

                PreparedStatement query =
                        accessor.getPreparedStatement("LinSporadicFrame_dbLoadSubstitutedFrame");
                try
                {
                    if( query == null )
                    {
                        query =
                                accessor.createPreparedStatement("LinSporadicFrame_dbLoadSubstitutedFrame",
                                                                 accessor.createSelectIdsFromJoin("SYS2_Frame",
                                                                                                  "ID",
                                                                                                  "Frame_Type",
                                                                                                  "REF2_LinSporadicFrame_substitutedFrame",
                                                                                                  "ID",
                                                                                                  "LinSporadicFrame_SubstitutedFrame_ID",
                                                                                                  dbLoadAttributesSubstitutedFrame.toArray(new String[dbLoadAttributesSubstitutedFrame.size()])));
                    }

                    List<Pair<Long, ILinUnconditionalFrame>> referencedIds = new ArrayList<>();
                    // Targets land in the cache; the returned set is not kept because
                    // referencedIds already pairs each target with the id of the sporadic frame
                    // holding it.
                    LinUnconditionalFrame.dbClassLoadLinUnconditionalFrame( m_tresosDB,
                                                                      query,
                                                                      dbLoadAttributesSubstitutedFrame,
                                                                      recurse, referencedIds );

                    // Makes the fallback load of all sporadic frames happen at most once per call,
                    // even when many referring ids are missing from the cache.
                    boolean isDbClassLoadLinSporadicFrame = false;
                    for( Pair<Long, ILinUnconditionalFrame> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        // Looked up by this class's type and the referring id; the referring frame
                        // need not be this instance.
                        ILinSporadicFrame other = (ILinSporadicFrame)cache.getEntity(
                                    dbGetType(), id);
                        if( other == null && !isDbClassLoadLinSporadicFrame )
                        {
                            // load all sporadic frames once so the referring one is in the cache
                            dbClassLoadLinSporadicFrame( m_tresosDB, false );
                            isDbClassLoadLinSporadicFrame = true;

                            // retry load
                            other = (ILinSporadicFrame)cache.getEntity(
                                    dbGetType(), id);
                        }
                        // Frames still not found after the bulk load are skipped.
                        if( other != null )
                        {

                            // Both the set and the tracking are filled, marking each loaded row as
                            // stored so saving it again inserts nothing.
                            if( ((LinSporadicFrame)other).m_substitutedFrames == null )
                            {
                                ((LinSporadicFrame)other).m_substitutedFrames = new
                                        LinkedHashSet<ILinUnconditionalFrame>();
                            }
                            ((LinSporadicFrame)other).m_substitutedFrames.add(
                                    referencedId.getLast());
                            ((LinSporadicFrame)other).m_dbIsSetSubstitutedFrames.add(
                                    referencedId.getLast());
                        }
                    }

                    // Set after the distribution loop; a TresosDBException before this point
                    // leaves the type unmarked, so the next call tries again.
                    cache.setLoaded(dbGetType(), 2 );
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Frames that are not persistent, and persistent ones without stored references, end with
        // an empty set rather than null.
        if( m_substitutedFrames == null )
        {
            m_substitutedFrames = new LinkedHashSet<>();
        }

    }

    /**
     * Writes a join row for every in-memory target not yet tracked; a null set is replaced by an
     * empty one for persistent frames.
     */
    protected void dbSaveSubstitutedFrame( int ref ) throws TresosDBException
    {
        if( dbIsPersistent() )
        {
            if( m_substitutedFrames != null )
            {
                for( ILinUnconditionalFrame o : m_substitutedFrames )
                {
                    dbSetSubstitutedFrame( o, ref );
                }
            }
            else
            {
                m_substitutedFrames = new LinkedHashSet<>();
            }
        }
    }

    /* ------------------------------------------------------------------------------------ */
    /*                                         IClassEntity                                         */
    /* ------------------------------------------------------------------------------------ */

    /**
     * Returns possible parent classes in preferred order.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Preferred order: ARPackage first, then AUTOSAR.
        return (List)Arrays.asList(IARPackage.class,
                                    IAUTOSAR.class);
    }

    // @see IClassEntity#modelGetParent()
    public IClassEntity modelGetParent()
    {
        // Only the ARPackage is consulted; with no package the frame has no parent.
        IClassEntity parent = (IClassEntity)getARPackage();
        if( parent != null )
        {
            return parent;
        }
        return null;
    }

    // @see IClassEntity#modelHasParent()
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    // @see IClassEntity#newInstance()
    public IClassEntity newInstance()
    {
        // Returns an instance that is not persistent, carrying only a random UUID.
        return new LinSporadicFrame();
    }

    // @see IClassEntity#modelGetName( IClassEntity )
    public String modelGetName( IClassEntity entity )
    {
        // Names a child only if it is a pduToFrameMapping whose parent is this frame; anything
        // else yields null.
        if( entity instanceof IPduToFrameMapping && entity.modelGetParent() == this )
        {
            return "pduToFrameMapping";
        }
        return null;
    }

    // @see IClassEntity#modelAcceptsChilds()
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    // @see IClassEntity#modelGetChildNames()
    public List<String> modelGetChildNames()
    {
        // Built on the first call and kept in a static field shared by all instances.
        if( s_modelChildNames == null )
        {
            List<String> modelChildNames =
                    Arrays.asList( new String[]{ "pduToFrameMapping" } );

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    // @see IClassEntity#modelGetChilds()
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();
        // The children are the values of the map returned by getPduToFrameMappings_.
        results.addAll(getPduToFrameMappings_().values());
        return results;
    }

    // @see IClassEntity#modelGetChilds( String )
    public List<IClassEntity> modelGetChilds( String name )
    {
        List<IClassEntity> results = new LinkedList<>();
        // Child lookups accept only pduToFrameMapping; any other name throws CODE_INVALID_TYPE.
        switch( name )
        {
            case "pduToFrameMapping":
            {
                results.addAll(getPduToFrameMappings_().values());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    // @see IClassEntity#modelAddChild( String, IClassEntity )
    public void modelAddChild( String name, IClassEntity child )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                // Type is checked before delegating, so a wrong child kind fails with
                // CODE_INVALID_TYPE instead of a ClassCastException.
                if( !(child instanceof IPduToFrameMapping) )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
                }
                addPduToFrameMapping( (IPduToFrameMapping)child );
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // @see IClassEntity#modelRemoveChild( String, IClassEntity )
    public void modelRemoveChild( String name, IClassEntity child )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                if( !(child instanceof IPduToFrameMapping) )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
                }
                removePduToFrameMapping( (IPduToFrameMapping)child );
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // @see IClassEntity#modelIsSingleValueChild( String )
    public boolean modelIsSingleValueChild( String name )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                // pduToFrameMapping is multi-valued, not splittable and unordered, per the three
                // switches that follow as well.
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // @see IClassEntity#modelIsChildAtpSplitable( String )
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // @see IClassEntity#modelIsChildOrdered( String )
    public boolean modelIsChildOrdered( String name )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // @see IClassEntity#modelGetChildType( String )
    public Class<?> modelGetChildType( String name )
    {
        switch( name )
        {
            case "pduToFrameMapping":
            {
                return IPduToFrameMapping.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    // @see IClassEntity#modelGetReferenceNames()
    public List<String> modelGetReferenceNames()
    {
        // Cached the same way as the child names.
        if( s_modelReferenceNames == null )
        {
            List<String> modelReferenceNames =
                    Arrays.asList( new String[]{ "substitutedFrame" } );

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    // @see IClassEntity#modelGetReferences()
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();
        // Goes through getSubstitutedFrames, so dangling targets are pruned before they are
        // returned.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSubstitutedFrames());
        return results;
    }

    // @see IClassEntity#modelGetReferences( String )
    public List<IClassEntity> modelGetReferences( String name )
    {
        List<IClassEntity> results = new LinkedList<>();
        switch( name )
        {
            case "substitutedFrame":
            {
                results.addAll((Collection<? extends IClassEntity>)(Collection)getSubstitutedFrames());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    // @see IClassEntity#modelIsReferenceAtpSplitable( String )
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    // @see IClassEntity#modelIsReferenceAutosarOrig( String )
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                // substitutedFrame is flagged as autosar-orig and as ordered, unlike the unordered
                // pduToFrameMapping children.
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    // @see IClassEntity#modelIsReferenceOrdered( String )
    public boolean modelIsReferenceOrdered( String name )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    // @see IClassEntity#modelAddReference( String, IClassEntity )
    public void modelAddReference( String name, IClassEntity ref )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                // Same type guard as for children: a reference that is not an
                // ILinUnconditionalFrame throws CODE_INVALID_TYPE.
                if( !(ref instanceof ILinUnconditionalFrame) )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ILinUnconditionalFrame.class.getSimpleName());
                }
                addSubstitutedFrame( (ILinUnconditionalFrame)ref );
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // @see IClassEntity#modelRemoveReference( String, IClassEntity )
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                if( !(ref instanceof ILinUnconditionalFrame) )
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ILinUnconditionalFrame.class.getSimpleName());
                }
                removeSubstitutedFrame( (ILinUnconditionalFrame)ref );
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // @see IClassEntity#modelIsSingleValueReference( String )
    public boolean modelIsSingleValueReference( String name )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // @see IClassEntity#modelGetReferenceType( String )
    public Class<?> modelGetReferenceType( String name )
    {
        switch( name )
        {
            case "substitutedFrame":
            {
                return ILinUnconditionalFrame.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    // @see IClassEntity#modelGetAttributeNames()
    public List<String> modelGetAttributeNames()
    {
        if( s_modelAttributeNames == null )
        {
            // Order matches the select and insert column order used in dbLoad and dbSave.
            List<String> modelAttributeNames =
                    Arrays.asList( new String[]{ "frameLength","category","uuid",
                    		"shortName"			
                    		} );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    // @see IClassEntity#modelGetAttribute( String )
    public List<Object> modelGetAttribute( String name )
    {
        // An invalid attribute yields an empty list rather than null.
        List<Object> results = new LinkedList<>();

        switch( name )
        {
            case "frameLength":
            {
                if( isFrameLengthValid() )
                {
                    results.add(getFrameLength());
                }
                break;
            }
            case "category":
            {
                if( isCategoryValid() )
                {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid":
            {
                if( isUuidValid() )
                {
                    results.add(getUuid());
                }
                break;
            }
            case "shortName":
            {
                if( isShortNameValid() )
                {
                    results.add(getShortName());
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    // @see IClassEntity#modelGetAttributes()
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        // Only valid values are added, so positions do not map to fixed names when some are
        // invalid; with only category invalid the list is frameLength, uuid, shortName.
        if( isFrameLengthValid() )
        {
            results.add(getFrameLength());
        }
        if( isCategoryValid() )
        {
            results.add(getCategory());
        }
        if( isUuidValid() )
        {
            results.add(getUuid());
        }
        if( isShortNameValid() )
        {
            results.add(getShortName());
        }
        return results;
    }

    // @see IClassEntity#modelAddAttribute( String, Object )
    public void modelAddAttribute( String name, Object value )
    {
        switch( name )
        {
            case "frameLength":
            {
                // The value must be a Long for frameLength and a String for the others; any other
                // type throws ClassCastException.
                setFrameLength((Long)value);
                break;
            }
            case "category":
            {
                setCategory((String)value);
                break;
            }
            case "uuid":
            {
                setUuid((String)value);
                break;
            }
            case "shortName":
            {
                setShortName((String)value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // @see IClassEntity#modelRemoveAttribute( String, Object )
    public void modelRemoveAttribute( String name, Object value )
    {
        switch( name )
        {
            case "frameLength":
            {
                // Removing ignores the value and simply marks the attribute invalid.
                setFrameLengthInvalid();
                break;
            }
            case "category":
            {
                setCategoryInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // @see IClassEntity#modelIsSingleValueAttribute( String )
    public boolean modelIsSingleValueAttribute( String name )
    {
        switch( name )
        {
            case "frameLength":
            {
                // All four attributes are single-valued.
                return true;
            }
            case "category":
            {
                return true;
            }
            case "uuid":
            {
                return true;
            }
            case "shortName":
            {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType( String name )
    {
        switch( name )
        {
            case "frameLength":
            {
                // frameLength is reported as primitive long, while modelAddAttribute expects a
                // boxed Long.
                return long.class;
            }
            case "category":
            {
                return String.class;
            }
            case "uuid":
            {
                return String.class;
            }
            case "shortName":
            {
                return String.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }


    /* ------------------------------------------------------------------------------------ */
    /*                                         IEntity                                              */
    /* ------------------------------------------------------------------------------------ */

    // @see IEntity#verify(IVerifier, boolean, APIOperationStatus)
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Only AbstractVerifier instances run checks: the superclass checks first, then the
        // frame-specific ones.
        if( verifier instanceof AbstractVerifier )
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyLinSporadicFrame( this, status);
        }
        else if( verifier == null )
        {
            // Missing or incompatible verifiers are reported through status when one is given;
            // with a null status nothing is recorded.
            if( status != null )
            {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinSporadicFrame" ));
            }
        }
        else
        {
            if( status != null )
            {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                       verifier.getClass().getName(),
                       "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinSporadicFrame" ));
            }
        }
    }

    /* ------------------------------------------------------------------------------------ */
    /*                                        Custom Attributes                                     */
    /* ------------------------------------------------------------------------------------ */

    // @see IEntity#getCustomAttributeDefinitions()
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // LinSporadicFrame.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "LinSporadicFrame");
    }

    // @see IEntity#getCustomAttributeDefinition(String)
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
    {
        // Returns the single definition for attributeName from the same registry and keys.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                  "LinSporadicFrame", attributeName);
    }

}
