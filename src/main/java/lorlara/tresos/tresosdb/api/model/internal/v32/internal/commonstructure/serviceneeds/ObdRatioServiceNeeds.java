/*
 * Maps one kind of service-needs model element onto a row of the CMN_ServiceNeeds table, told
 * apart by the ServiceNeeds_Type discriminator column, and keeps the object and its row in step.
 * Static loaders run a prepared statement, turn each row into an object through reflective
 * constructors and register it in the accessor's PersistentEntityCache. The instance dbLoad then
 * copies five scalar attributes from the row, with m_dbLoop set so setter saves do not write them
 * back. Setters save at once through dbSave, which inserts a new row or updates the existing one
 * inside a transaction it opens only when none is open. Two single-valued references, usedFid and
 * rateBasedMonitoredEvent, are foreign-key columns of the same table that are loaded lazily for
 * all cached instances at once and written only while this object is stored.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ObdRatioConnectionKind;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Concrete persistent type behind IObdRatioServiceNeeds; getParentTypes and modelGetParent
 * describe where it may sit, it has no children, and its only references are usedFid and
 * rateBasedMonitoredEvent.
 */
public class ObdRatioServiceNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IObdRatioServiceNeeds, IConstants, IModelElementNames
{
    /**
     * Builds a detached object with a fresh random UUID and no database; newInstance uses it, and
     * the object is stored only after a dbSave that is given a TresosDB.
     */
    protected ObdRatioServiceNeeds()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before any state is set, then gives the object a
     * fresh random UUID; like the no-argument form, it is not yet stored.
     */
    public ObdRatioServiceNeeds( final String shortName )
    {
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this class, so callers keyed on getClassType see
     * IObdRatioServiceNeeds.
     */
    @java.lang.Override
    public Class<? extends IEntity> getClassType()
    {
        return IObdRatioServiceNeeds.class;
    }

    /**
     * Discriminator text for this class, taken from the factory once at class initialisation; it
     * fills parameter 1 of the insert and the update, and column 2 of a row must equal it for
     * dbLoad to accept the row.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdRatioServiceNeeds.class);

    /**
     * Scalar attributes of this type; null means invalid, as the is...Valid methods test, and
     * dbSave writes null as SQL NULL.
     */
    protected String m_iumprGroup;
    protected ObdRatioConnectionKind m_connectionType;

    /**
     * Loads the row with this id at once through its own query. The static row factory reaches
     * this constructor reflectively by the exact signature (TresosDB, long) when it has no
     * attribute list, so changing the parameters breaks that path. The precondition exceptions of
     * dbLoad propagate out of the constructor; read failures are only queued.
     */
    @Deprecated
    public ObdRatioServiceNeeds( TresosDB tresosDB, long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the object from a row the caller has already positioned, reading columns in the given
     * attribute order. The row factory looks it up reflectively as (TresosDB, long, ResultSet,
     * List) whenever an attribute list is given, so its signature is fixed; the caller's result
     * set is left open.
     */
    @Deprecated
    public ObdRatioServiceNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the object is already bound to this database, so binding to
     * the same one again has no effect.
     */
    @java.lang.Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        if ( m_tresosDB == tresosDB )
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Runs the select-ids statement on CMN_ServiceNeeds and keeps the objects whose discriminator
     * maps to this type. With recurse true each loaded object also loads its references. The
     * reference loaders call this with recurse false to fill the cache when a referring object is
     * missing.
     */
    public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("ObdRatioServiceNeeds_selectIds");

        // A null from getPreparedStatement means the statement was never built for this accessor;
        // it is built and registered under the same name so later calls reuse it.
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "ObdRatioServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return dbClassLoadObdRatioServiceNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single row with the given id; the statement is built by createPreparedStatement on
     * each call and bound to the id as parameter 1. Returns null when binding fails, when no row
     * has the id, or when the row's discriminator names another type.
     */
    public static IObdRatioServiceNeeds dbClassLoadObdRatioServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IObdRatioServiceNeeds> loadedClasses = dbClassLoadObdRatioServiceNeeds(tresosDB, selectClassById, null, recurse);

        // The set keeps row order, so the first element is the object from the first matching row.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form without collecting referring ids.
     */
    public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Executes the statement while holding the accessor's lock, turns each row into an object
     * (reusing cached instances) and collects them in row order. When referingIds is given, the
     * last column of each row is read as the id of a referring row and paired with the object;
     * that is how the reference loaders learn which object points at which target. Errors are
     * queued on tresosDB rather than thrown, and whatever was gathered before a failure is
     * returned.
     */
    public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioServiceNeeds>> referingIds )
    {
        final LinkedHashSet<IObdRatioServiceNeeds> classes = new LinkedHashSet<IObdRatioServiceNeeds>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock covers the query and the whole walk over its rows, so no other code
            // synchronising on this accessor runs a statement in between.
            synchronized ( accessor )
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
                if ( result == null )
                {
                    return classes;
                }

                // Counted only when pairs are wanted, -1 otherwise. Example: a row laid out as id,
                // discriminator, three attributes and the referring id has 6 columns, so
                // getLong(6) gives the referring id.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() )
                {
                    IObdRatioServiceNeeds o = dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
                    // Null means the discriminator names another type or the row could not be
                    // read; such rows are neither collected nor paired.
                    if ( o == null )
                    {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add( new Pair<Long, IObdRatioServiceNeeds>( new Long(result.getLong(columns)), o ) );
                    }
                }

                // Closed only on the normal path; an SQLException during the walk goes to the
                // outer catch, which queues it.
                result.close();
            }

            // References are loaded after the lock is left and after the whole set is built, so
            // each dbLoadReferenced call can run its own queries and can find the other objects of
            // this load already cached.
            if ( recurse )
            {
                for (IObdRatioServiceNeeds o: classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Same as the five-argument form without collecting referring ids.
     */
    public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same walk as the set loader, but objects are keyed by short name. When two rows share a
     * name, the later object replaces the earlier one in the map while the key keeps its first
     * position; both still get a pair in referingIds, but only the map's values get
     * dbLoadReferenced.
     */
    public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds( TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioServiceNeeds>> referingIds )
    {
        final LinkedHashMap<String, IObdRatioServiceNeeds> classes = new LinkedHashMap<String, IObdRatioServiceNeeds>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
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
                if ( result == null )
                {
                    return classes;
                }

                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() )	{
                    IObdRatioServiceNeeds o = dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
                    if ( o == null )
                    {
                        continue;
                    }

                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add( new Pair<Long, IObdRatioServiceNeeds>( new Long(result.getLong(columns)), o ) );
                    }
                }

                result.close();
            }

            if ( recurse )
            {
                for (IObdRatioServiceNeeds o: classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * Turns the current row into an object: column 1 is the id and column 2 the discriminator,
     * which the factory maps to a class. Returns null when that class is unknown or is not an
     * IObdRatioServiceNeeds. An object already cached under ServiceNeeds and this id is returned
     * as is, so one row yields one instance; otherwise the class is built reflectively and then
     * cached.
     */
    private static IObdRatioServiceNeeds dbClassLoadCreateClassObdRatioServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if (type == null || !IObdRatioServiceNeeds.class.isAssignableFrom(type))
            {
                return null;
            }

            IObdRatioServiceNeeds o = (IObdRatioServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the (TresosDB, long) constructor runs its own
                    // query for the row; with one, the four-argument constructor reads the
                    // caller's current row and no second query is run.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE});
                        o = (IObdRatioServiceNeeds) c.newInstance(new Object[] {tresosDB, new Long(id)});
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (IObdRatioServiceNeeds) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                    }
                    // Cached right after construction so a later row or reference lookup with the
                    // same id returns this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, such as a subclass without the expected constructor,
                    // leaves as an unchecked IllegalStateException, which the loaders'
                    // SQLException handlers do not catch.
                    throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
     * Both arguments null make dbLoad run its own query for this id.
     */
    @java.lang.Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Copies shortName, category, uuid, iumprGroup and connectionType from a row. Throws when the
     * id is negative or no database is bound. If result or attributes is null it queries the five
     * attributes itself and moves to the row; otherwise it reads the caller's current row as is.
     * Returns false, with an error queued, when no row has the id, the discriminator differs or a
     * read fails, and true after all five are set.
     */
    @java.lang.Override
    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        if ( m_dbId < 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if ( m_tresosDB == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            // Records whether this call owns the result set, so it closes only one it opened.
            boolean ownQuery = false;
            if (result == null || attributes == null)
            {
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("ObdRatioServiceNeeds_selectClassSingleAttributes");
                // Column order of the own query; attributes is set to this same list below, so the
                // index arithmetic later matches the statement.
                String[] attrs = {"shortName", "category", "uuid", "iumprGroup", "connectionType"};

                try
                {
                    if ( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement( "ObdRatioServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs) );
                    }
                    attributes = java.util.Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );

                    // next() moves to the first row, which the reads below need; an empty result
                    // means no row has this id.
                    if ( result == null || !result.next() )
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e1)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return false;
                }
            }
            try
            {
                // A row with another discriminator belongs to another service-needs type, so
                // nothing is copied and INVALID_TYPE is queued with the class name and id.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId )));
                    return false;
                }

            }
            catch (SQLException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }

            try
            {
                // While m_dbLoop is true dbSave returns at once, so the setters below change
                // fields without writing the values back to the row just read; the finally block
                // clears it on every exit.
                m_dbLoop = true;

                // Attribute columns start at 3, after id and discriminator, and indexOf is
                // zero-based, hence +3. Example: in the own list iumprGroup has index 3 and is
                // read from column 6. Each of the five names must be in attributes.
                int idx = attributes.indexOf("shortName") + 3;
                // The branch follows the column type reported by the result-set metadata; a NULL
                // type marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName( result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory( result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid( result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("iumprGroup") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setIumprGroup( result.getString(idx));
                }
                else
                {
                    setIumprGroupInvalid();
                }

                idx = attributes.indexOf("connectionType") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    // The stored text is passed to valueOf, so it must be the name of an
                    // ObdRatioConnectionKind constant; any other text throws
                    // IllegalArgumentException, which is not caught here.
                    setConnectionType( ObdRatioConnectionKind.valueOf( result.getString(idx)));
                }
                else
                {
                    setConnectionTypeInvalid();
                }
                // A caller's result set stays open because the caller is still walking its rows.
                if (ownQuery)
                {
                    result.close();
                }

            }
            catch (SQLException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // Reached only after a full successful copy; the failure paths return earlier and
            // leave m_customAttributes as it was.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Runs the lazy loaders of all four references with recurse false, so each queries only if its
     * cache flag is not yet set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadInternalBehavior(false);
        dbLoadBswModuleDependency(false);
        dbLoadUsedFid(false);
        dbLoadRateBasedMonitoredEvent(false);
    }

    /**
     * Writes current state only for an object bound to a database and holding an id; a detached
     * object keeps changes in memory until dbSave is called with a database. The setters in this
     * class come through here.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
        {
            dbSave( null, DB_SAVE_BOTH );
        }
    }

    /**
     * Saves the scalar columns and the reference columns together.
     */
    @java.lang.Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    /**
     * Returns at once while dbLoad fills fields. Refuses another database once the object has an
     * id, and refs without a DB_SAVE_BOTH bit. Inserts when there is no id yet, updates otherwise,
     * and with refs equal to DB_SAVE_ASSOCIATIONS writes only the reference columns. The parent
     * must belong to the same database. Errors after these checks are queued rather than thrown,
     * and a transaction opened here is rolled back on any early return.
     */
    @java.lang.Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        if ( m_dbLoop )
        {
            return;
        }
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        if ((refs & DB_SAVE_BOTH) == 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A database passed in for an object that already has an id means it was saved before.
        // Only a reference-only save (refs == DB_SAVE_ASSOCIATIONS) goes on from here.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        {
            return;
        }
        // A null argument means the database already bound; otherwise the given one is bound now,
        // before the parent check and the insert use it.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // modelGetParent yields the internal behavior or the BSW module dependency; a parent whose
        // dbGetTresosDB differs from the target database makes this throw CODE_DATABASE, while an
        // object with no parent passes.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction; in that case begin, commit and
        // rollback are left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // A reference-only save needs the row to exist, because each reference is written as
            // an UPDATE of this row's foreign-key column.
            if (refs == DB_SAVE_ASSOCIATIONS )
            {
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
                dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if ( m_dbId < 0 )
                {
                    java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_insertSingleAttributes");
                    try
                    {
                        if ( insertSingleAttributes == null )
                        {
                            insertSingleAttributes = accessor.createPreparedStatement( "ObdRatioServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] {"shortName", "category", "uuid", "iumprGroup", "connectionType"} ));
                        }

                        // Insert parameters: 1 is the discriminator, then 2 to 6 are shortName,
                        // category, uuid, iumprGroup and connectionType in the order given to
                        // createInsertRow; an invalid attribute is bound as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if ( isShortNameValid() )
                        {
                            insertSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if ( isCategoryValid() )
                        {
                            insertSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if ( isUuidValid() )
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if ( isIumprGroupValid() )
                        {
                            insertSingleAttributes.setString(5, getIumprGroup());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }

                        if ( isConnectionTypeValid() )
                        {
                            // The enum is stored as its toString text, which dbLoad turns back
                            // into a constant with valueOf.
                            insertSingleAttributes.setString(6, getConnectionType().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        // Any count other than one inserted row is queued as a failure; the return
                        // skips the commit, so the finally block rolls back a transaction opened
                        // here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // From here on the object has an id, so it counts as stored and later
                        // setter calls update this row.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry are handled only now, because both use
                    // the new id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Reference columns can be written only once the row exists; the set methods
                    // skip the write while the object is not stored, so references chosen before
                    // the first save reach the database here.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0 )
                    {
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
                        dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_updateSingleAttributes");
                    try
                    {
                        if ( updateSingleAttributes == null )
                        {
                            updateSingleAttributes = accessor.createPreparedStatement( "ObdRatioServiceNeeds_updateSingleAttributes", accessor.createUpdateRow( "CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {"shortName", "category", "uuid", "iumprGroup", "connectionType"}));
                        }

                        // Parameters 1 to 6 are bound as in the insert, and the row id as
                        // parameter 7 selects the row.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if ( isShortNameValid() )
                        {
                            updateSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        if ( isCategoryValid() )
                        {
                            updateSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        if ( isUuidValid() )
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        if ( isIumprGroupValid() )
                        {
                            updateSingleAttributes.setString(5, getIumprGroup());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }

                        if ( isConnectionTypeValid() )
                        {
                            updateSingleAttributes.setString(6, getConnectionType().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(7, m_dbId );

                        // An update that changes other than one row, such as when the row no
                        // longer exists, is queued as a failure and rolled back if this call
                        // opened the transaction.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1 )
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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
            // Committed only when this call began the transaction; a caller's transaction stays
            // open.
            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // After a commit no transaction remains and nothing happens; after an early return or
            // an exception the transaction opened here is rolled back.
            if ( !hasTransaction )
            {
                if ( accessor.hasTransaction() )
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Removes this object's row. References are unset first so their columns are cleared while the
     * row still exists; unsetting internal behavior and BSW module dependency may already delete
     * the object, which the second check catches. Delete failures are queued, and once past that
     * check the object always leaves the cache and ends with no database and id -1.
     */
    @java.lang.Override
    public void dbDelete() throws TresosDBException
    {
        if ( !dbIsPersistent() )
        {
            return;
        }
        unsetAllUsedFid();
        unsetAllRateBasedMonitoredEvent();
        unsetAllInternalBehavior();
        unsetAllBswModuleDependency();

        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        // Custom attributes are deleted before the row, while m_dbId still names it.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            try
            {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdRatioServiceNeeds_removeSingleAttributes");
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement( "ObdRatioServiceNeeds_removeSingleAttributes", accessor.deleteRowById( "CMN_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId );

                // The number of deleted rows is not checked, so a row that is already gone raises
                // no error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if ( !hasTransaction )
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
            if ( !hasTransaction )
            {
                if ( accessor.hasTransaction() )
                {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Runs after the transaction handling whatever its outcome, so the object ends detached
        // even if the delete failed.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @java.lang.Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory targets of the two references; each may be set before this object is stored and is
     * written to its column later by dbSaveUsedFid or dbSaveRateBasedMonitoredEvent.
     */
    private IFunctionInhibitionNeeds m_usedFid = null;
    private IDiagnosticEventNeeds m_rateBasedMonitoredEvent = null;

    /**
     * Stores the value, null included, and saves at once; for a stored object that UPDATE rewrites
     * all five scalar columns, not only this one.
     */
    @java.lang.Override
    public synchronized void setIumprGroup(String iumprGroup ) throws TresosDBException
    {
        m_iumprGroup = iumprGroup;
        dbSave();
    }

    @java.lang.Override
    public synchronized String getIumprGroup()
    {
        return m_iumprGroup;
    }

    @java.lang.Override
    public synchronized boolean isIumprGroupValid()
    {
        return m_iumprGroup != null;
    }

    /**
     * Reported as mandatory, yet the setter still accepts null and saves it as NULL.
     */
    @java.lang.Override
    public synchronized boolean isIumprGroupOptional()
    {
        return false;
    }

    @java.lang.Override
    public synchronized void setIumprGroupInvalid() throws TresosDBException
    {
        m_iumprGroup = null;
        dbSave();
    }

    /**
     * Stores the value and saves at once through the same full-row UPDATE as the other scalar
     * setters.
     */
    @java.lang.Override
    public synchronized void setConnectionType(ObdRatioConnectionKind connectionType )	throws TresosDBException
    {
        m_connectionType = connectionType;
        dbSave();
    }

    @java.lang.Override
    public synchronized ObdRatioConnectionKind getConnectionType()
    {
        return m_connectionType;
    }

    @java.lang.Override
    public synchronized boolean isConnectionTypeValid()
    {
        return m_connectionType != null;
    }

    @java.lang.Override
    public synchronized boolean isConnectionTypeOptional()
    {
        return false;
    }

    /**
     * Sets the field to null and saves, so a stored row gets NULL in this column.
     */
    @java.lang.Override
    public synchronized void setConnectionTypeInvalid() throws TresosDBException
    {
        m_connectionType = null;
        dbSave();
    }

    /**
     * Protected shortcut to setUsedFid.
     */
    protected void setUsedFid_( IFunctionInhibitionNeeds usedFid )
    {
        setUsedFid( usedFid );
    }

    /**
     * Same lazy load and stale check as getUsedFid, but the cast to FunctionInhibitionNeeds throws
     * ClassCastException for any other implementation of the interface.
     */
    protected FunctionInhibitionNeeds getUsedFid_()
    {
        dbLoadUsedFid(false);
        checkUsedFid();
        return (FunctionInhibitionNeeds)m_usedFid;
    }

    /**
     * Loads the stored reference first so the identity test and the unset see the database value;
     * setting the same instance does nothing. The old column value is cleared before the new one
     * is written because dbUnsetUsedFid resets m_dbIsSetUsedFid, which lets dbSetUsedFid write the
     * new id instead of skipping. Passing null clears the reference.
     */
    @java.lang.Override
    public void setUsedFid( IFunctionInhibitionNeeds usedFid ) throws TresosDBException
    {
        dbLoadUsedFid(false);
        if ( m_usedFid == usedFid )
        {
            return;
        }
        checkSetUsedFid( usedFid );
        if ( m_usedFid != null )
        {
            dbUnsetUsedFid( m_usedFid );
        }
        m_usedFid = usedFid;
        if ( m_usedFid != null )
        {
            dbSetUsedFid( m_usedFid );
        }
    }

    /**
     * Refuses a target bound to another database; a null target, or either side not yet bound to a
     * database, passes.
     */
    private void checkSetUsedFid( IFunctionInhibitionNeeds usedFid ) throws TresosDBException
    {
        if ( usedFid == null )
        {
            return;
        }

        if ( dbGetTresosDB() != null
                && usedFid.dbGetTresosDB() != null
                && dbGetTresosDB() != usedFid.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * dbDelete uses this to clear the column before the row is deleted.
     */
    protected void unsetAllUsedFid() throws TresosDBException
    {
        setUsedFid( null );
    }

    /**
     * Loads lazily, then drops a target that is no longer stored, so a deleted target comes back
     * as null.
     */
    @java.lang.Override
    public IFunctionInhibitionNeeds getUsedFid() throws TresosDBException
    {
        dbLoadUsedFid(false);
        checkUsedFid();
        return m_usedFid;
    }

    @java.lang.Override
    public boolean isUsedFidValid() throws TresosDBException
    {
        dbLoadUsedFid(false);
        checkUsedFid();
        return m_usedFid != null;
    }

    /**
     * Only usedFid is optional; rateBasedMonitoredEvent reports false.
     */
    @java.lang.Override
    public boolean isUsedFidOptional()
    {
        return true;
    }

    /**
     * When this object is stored but its target has lost its row, for example after the target's
     * dbDelete, the reference is cleared through setUsedFid(null), which also sets the column to
     * NULL.
     */
    private void checkUsedFid() throws TresosDBException
    {
        if ( dbIsPersistent()
                && m_usedFid != null
                && !m_usedFid.dbIsPersistent() )
        {
            setUsedFid(null);
        }
    }

    private void dbSetUsedFid(IFunctionInhibitionNeeds usedFid) throws TresosDBException
    {
        dbSetUsedFid( usedFid, DB_SAVE_BOTH);
    }

    /**
     * True while the column is known to hold the current target's id, either after a write here or
     * after dbLoadUsedFid found it; it makes repeated saves skip the UPDATE.
     */
    private boolean m_dbIsSetUsedFid = false;

    /**
     * Writes the target's id into this row's column. Does nothing for an object that is not
     * stored, and throws CODE_STATE when the target is not stored because it has no id. Parameter
     * 1 is the target id and 2 this row's id. On failure the error is queued and the flag stays
     * false, so a later save tries again.
     */
    private void dbSetUsedFid(IFunctionInhibitionNeeds usedFid, int ref) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!usedFid.dbIsPersistent() )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdRatioServiceNeeds",	"usedFid",	getNearestIdentifiableAsPath(),	"IFunctionInhibitionNeeds"));
                }
                if (!m_dbIsSetUsedFid )
                {
                    long otherId = usedFid.dbGetId();

                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
                    try
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement( "ObdRatioServiceNeeds_dbSetUsedFid", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String [] { "ObdRatioServiceNeeds_UsedFid_ID"}));
                        }
                        query.setLong( 1, otherId);
                        query.setLong( 2, m_dbId );
                        dbExecuteUpdate(query );
                        m_dbIsSetUsedFid = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    /**
     * Writes NULL only when the flag says the column holds a value, and clears the flag in every
     * case, also for an object that is not stored.
     */
    private void dbUnsetUsedFid(IFunctionInhibitionNeeds usedFid)
    {
        if ( dbIsPersistent() && m_dbIsSetUsedFid )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement( "ObdRatioServiceNeeds_dbSetUsedFid", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String [] { "ObdRatioServiceNeeds_UsedFid_ID"}));
                    }

                    // The same UPDATE statement as the set path, bound with NULL as the value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetUsedFid = false;
    }

    /**
     * Fills usedFid for the cached objects of this type with one join query, skipped once the
     * cache flag for this type and the number 3 is set unless recurse forces it. Each result pair
     * holds a referring row id and a loaded FunctionInhibitionNeeds; the referrer is looked up in
     * the cache, and if missing all objects of this class are loaded once and the lookup repeated.
     */
    protected void dbLoadUsedFid(boolean recurse)
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if ( recurse || !cache.isLoaded(dbGetType(), 3))
                {
                    // Only these three attributes of the target are read; the same list goes to
                    // the target loader so its columns line up with the query.
                    List<String> dbLoadAttributesUsedFid = java.util.Arrays.asList( new String[]{"shortName", "category", "uuid"});

                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedFid");
                    try
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement(	"ObdRatioServiceNeeds_dbLoadUsedFid",	accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "CMN_ServiceNeeds", "ID", "ObdRatioServiceNeeds_UsedFid_ID", dbLoadAttributesUsedFid.toArray(new String[ dbLoadAttributesUsedFid.size()])));
                        }

                        List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds = new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
                        FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(m_tresosDB, query, dbLoadAttributesUsedFid, recurse, referencedIds);
                        // Cleared before the loop so this object ends without a target when no
                        // joined row points from it.
                        m_usedFid = null;

                        // Limits the fallback full load to one per call, however many referrers
                        // are missing from the cache.
                        boolean isDbClassLoadObdRatioServiceNeeds = false;

                        Iterator<Pair<Long, IFunctionInhibitionNeeds>> it = referencedIds.iterator();
                        while( it.hasNext() )
                        {
                            Pair<Long, IFunctionInhibitionNeeds> referencedId = it.next();

                            long id = referencedId.getFirst();

                            IObdRatioServiceNeeds other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
                            if ( other == null  && !isDbClassLoadObdRatioServiceNeeds)
                            {
                                dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
                                isDbClassLoadObdRatioServiceNeeds = true;
                                other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
                            }
                            // Fields are written directly rather than through setUsedFid, so no
                            // UPDATE is issued and the flag records that the column already holds
                            // the value; a referrer still missing after the full load is skipped.
                            if ( other instanceof ObdRatioServiceNeeds )
                            {
                                ((ObdRatioServiceNeeds)other).m_usedFid = (IFunctionInhibitionNeeds) referencedId.getLast();
                                ((ObdRatioServiceNeeds)other).m_dbIsSetUsedFid = true;
                            }
                        }
                        // Set after the loop, so a query that fails with TresosDBException leaves
                        // the flag unset and the next access tries again.
                        cache.setLoaded(dbGetType(), 3 );
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave once the row exists; ref is passed on to dbSetUsedFid, and a null target
     * writes nothing.
     */
    protected void dbSaveUsedFid(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            if ( m_usedFid != null )
            {
                dbSetUsedFid( m_usedFid, ref );
            }
        }
    }

    /**
     * Protected shortcut to setRateBasedMonitoredEvent.
     */
    protected void setRateBasedMonitoredEvent_( IDiagnosticEventNeeds rateBasedMonitoredEvent )
    {
        setRateBasedMonitoredEvent( rateBasedMonitoredEvent );
    }

    /**
     * Same lazy load and stale check as the public getter, but the cast to DiagnosticEventNeeds
     * throws ClassCastException for any other implementation.
     */
    protected DiagnosticEventNeeds getRateBasedMonitoredEvent_()
    {
        dbLoadRateBasedMonitoredEvent(false);
        checkRateBasedMonitoredEvent();
        return (DiagnosticEventNeeds)m_rateBasedMonitoredEvent;
    }

    /**
     * Loads the stored target first so the identity test sees the database value; the old column
     * value is cleared before the new one is written because the unset resets the flag that would
     * otherwise make dbSetRateBasedMonitoredEvent skip its UPDATE.
     */
    @java.lang.Override
    public void setRateBasedMonitoredEvent( IDiagnosticEventNeeds rateBasedMonitoredEvent ) throws TresosDBException
    {
        dbLoadRateBasedMonitoredEvent(false);
        if ( m_rateBasedMonitoredEvent == rateBasedMonitoredEvent )
        {
            return;
        }
        checkSetRateBasedMonitoredEvent( rateBasedMonitoredEvent );
        if ( m_rateBasedMonitoredEvent != null )
        {
            dbUnsetRateBasedMonitoredEvent( m_rateBasedMonitoredEvent );
        }
        m_rateBasedMonitoredEvent = rateBasedMonitoredEvent;
        if ( m_rateBasedMonitoredEvent != null )
        {
            dbSetRateBasedMonitoredEvent( m_rateBasedMonitoredEvent );
        }
    }

    /**
     * Refuses a target bound to another database; a null target, or either side not yet bound,
     * passes.
     */
    private void checkSetRateBasedMonitoredEvent( IDiagnosticEventNeeds rateBasedMonitoredEvent ) throws TresosDBException
    {
        if ( rateBasedMonitoredEvent == null )
        {
            return;
        }

        if ( dbGetTresosDB() != null
                && rateBasedMonitoredEvent.dbGetTresosDB() != null
                && dbGetTresosDB() != rateBasedMonitoredEvent.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * dbDelete uses this to clear the column before the row is deleted.
     */
    protected void unsetAllRateBasedMonitoredEvent() throws TresosDBException
    {
        setRateBasedMonitoredEvent( null );
    }

    /**
     * Loads lazily and drops a target that has lost its row, so a deleted target comes back as
     * null.
     */
    @java.lang.Override
    public IDiagnosticEventNeeds getRateBasedMonitoredEvent() throws TresosDBException
    {
        dbLoadRateBasedMonitoredEvent(false);
        checkRateBasedMonitoredEvent();
        return m_rateBasedMonitoredEvent;
    }

    @java.lang.Override
    public boolean isRateBasedMonitoredEventValid() throws TresosDBException
    {
        dbLoadRateBasedMonitoredEvent(false);
        checkRateBasedMonitoredEvent();
        return m_rateBasedMonitoredEvent != null;
    }

    /**
     * Reported as mandatory, unlike usedFid, though the setter still accepts null.
     */
    @java.lang.Override
    public boolean isRateBasedMonitoredEventOptional()
    {
        return false;
    }

    /**
     * A stored object whose target is no longer stored gets the reference cleared, which also sets
     * the column to NULL.
     */
    private void checkRateBasedMonitoredEvent() throws TresosDBException
    {
        if ( dbIsPersistent()
                && m_rateBasedMonitoredEvent != null
                && !m_rateBasedMonitoredEvent.dbIsPersistent() )
        {
            setRateBasedMonitoredEvent(null);
        }
    }

    private void dbSetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException
    {
        dbSetRateBasedMonitoredEvent( rateBasedMonitoredEvent, DB_SAVE_BOTH);
    }

    /**
     * True while this row's column is known to hold the current target's id; it makes repeated
     * saves skip the UPDATE.
     */
    private boolean m_dbIsSetRateBasedMonitoredEvent = false;

    /**
     * Writes the target id into ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID of this row, with
     * the target id as parameter 1 and this id as 2. An object that is not stored skips the write,
     * a target that is not stored throws CODE_STATE, and a failure is queued and leaves the flag
     * false.
     */
    private void dbSetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent, int ref) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!rateBasedMonitoredEvent.dbIsPersistent() )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdRatioServiceNeeds",	"rateBasedMonitoredEvent",	getNearestIdentifiableAsPath(),	"IDiagnosticEventNeeds"));
                }
                if (!m_dbIsSetRateBasedMonitoredEvent )
                {
                    long otherId = rateBasedMonitoredEvent.dbGetId();

                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
                    try
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement( "ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String [] { "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID"}));
                        }
                        query.setLong( 1, otherId);
                        query.setLong( 2, m_dbId );
                        dbExecuteUpdate(query );
                        m_dbIsSetRateBasedMonitoredEvent = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    /**
     * Writes NULL only when the flag is set, and always clears the flag.
     */
    private void dbUnsetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent)
    {
        if ( dbIsPersistent() && m_dbIsSetRateBasedMonitoredEvent )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement( "ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String [] { "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID"}));
                    }

                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong( 2, m_dbId );
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetRateBasedMonitoredEvent = false;
    }

    /**
     * Bulk loader for this reference, keyed on the cache flag for this type and the number 4. One
     * join query yields referrer ids paired with loaded DiagnosticEventNeeds, and each cached
     * referrer gets its field and flag set directly, without an UPDATE; this object's field is
     * cleared first so it ends null when nothing points from it.
     */
    protected void dbLoadRateBasedMonitoredEvent(boolean recurse)
    {
        if ( dbIsPersistent() )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if ( recurse || !cache.isLoaded(dbGetType(), 4))
                {
                    List<String> dbLoadAttributesRateBasedMonitoredEvent = java.util.Arrays.asList( new String[]{"shortName", "category", "uuid"});

                    java.sql.PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent");
                    try
                    {
                        if ( query == null )
                        {
                            query = accessor.createPreparedStatement(	"ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent",	accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "CMN_ServiceNeeds", "ID", "ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID", dbLoadAttributesRateBasedMonitoredEvent.toArray(new String[ dbLoadAttributesRateBasedMonitoredEvent.size()])));
                        }

                        List<Pair<Long, IDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventNeeds>>();
                        DiagnosticEventNeeds.dbClassLoadDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesRateBasedMonitoredEvent, recurse, referencedIds);
                        m_rateBasedMonitoredEvent = null;

                        // Allows at most one full class load per call.
                        boolean isDbClassLoadObdRatioServiceNeeds = false;

                        Iterator<Pair<Long, IDiagnosticEventNeeds>> it = referencedIds.iterator();
                        while( it.hasNext() )
                        {
                            Pair<Long, IDiagnosticEventNeeds> referencedId = it.next();

                            long id = referencedId.getFirst();

                            IObdRatioServiceNeeds other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
                            if ( other == null  && !isDbClassLoadObdRatioServiceNeeds)
                            {
                                dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
                                isDbClassLoadObdRatioServiceNeeds = true;
                                other = (IObdRatioServiceNeeds) cache.getEntity(dbGetType(), id);
                            }
                            if ( other instanceof ObdRatioServiceNeeds )
                            {
                                ((ObdRatioServiceNeeds)other).m_rateBasedMonitoredEvent = (IDiagnosticEventNeeds) referencedId.getLast();
                                ((ObdRatioServiceNeeds)other).m_dbIsSetRateBasedMonitoredEvent = true;
                            }
                        }
                        // Reached only when the query path raised no TresosDBException, so a
                        // failed load is retried on the next access.
                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
                    }
                }
            }
        }
    }

    /**
     * Writes the column once the row exists; a null target or an object that is not stored writes
     * nothing.
     */
    protected void dbSaveRateBasedMonitoredEvent(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            if ( m_rateBasedMonitoredEvent != null )
            {
                dbSetRateBasedMonitoredEvent( m_rateBasedMonitoredEvent, ref );
            }
        }
    }

    /**
     * Container types this element may sit under; the list is built on each call and is
     * fixed-size, as Arrays.asList makes it.
     */
    public static java.util.List<Class<? extends IEntity>> getParentTypes()
    {
        return java.util.Arrays.asList( new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IBswModuleDependency.class,
                IBswModuleDescription.class,
                IInternalBehavior.class,
        } );
    }

    /**
     * The internal behavior wins when both are set; with neither the result is null and dbSave's
     * parent check passes.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity)getInternalBehavior();
        if ( parent != null )
        {
            return parent;
        }
        parent = (IClassEntity)getBswModuleDependency();
        if ( parent != null )
        {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a new detached object with its own UUID; none of this object's values are carried
     * over.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new ObdRatioServiceNeeds();
    }

    /**
     * Returns null for any argument.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * The element has no children: the name list is empty, the child lists are new empty lists,
     * and each name-based child method below throws.
     */
    @Override
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return java.util.Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so any name throws CODE_INVALID_TYPE; the
        // exception needs no throws clause, so TresosDBException is unchecked.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Any name throws, since no child kind exists.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Any name throws, since no child kind exists.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Any name throws, since no child kind exists.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Any name throws; the comparator is never used.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on the first call of modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public Class<?> modelGetChildType(String name)
    {
        // Any name throws, since no child kind exists.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Names accepted by the reference methods below, in the order modelGetReferences returns the
     * targets.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
                    "usedFid",
                    "rateBasedMonitoredEvent",
            });

            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Each getter call loads lazily and may clear a target that has lost its row, so the list
     * holds only targets still stored; the order is usedFid then rateBasedMonitoredEvent, and an
     * object with neither yields an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if ( getUsedFid() != null )
        {
            results.add((IClassEntity)getUsedFid());
        }
        if ( getRateBasedMonitoredEvent() != null )
        {
            results.add((IClassEntity)getRateBasedMonitoredEvent());
        }
        return results;
    }

    /**
     * At most one element, since both references are single-valued; unknown names throw.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name) {
            case "usedFid":
                if ( getUsedFid() != null )
                {
                    results.add((IClassEntity)getUsedFid());
                }
                break;
            case "rateBasedMonitoredEvent":
                if ( getRateBasedMonitoredEvent() != null )
                {
                    results.add((IClassEntity)getRateBasedMonitoredEvent());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Both known names answer false; any other name throws.
        switch(name) {
            case "usedFid":
                return false;
            case "rateBasedMonitoredEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both known names answer true; any other name throws.
        switch(name) {
            case "usedFid":
                return true;
            case "rateBasedMonitoredEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Both references are unordered, which is why modelSortOrderedReferences throws for them.
        switch(name) {
            case "usedFid":
                return false;
            case "rateBasedMonitoredEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Throws for every name: the two known references because they are unordered, any other
        // because it is unknown.
        switch(name) {
            case "usedFid":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "rateBasedMonitoredEvent":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Adding replaces: after the type check the setter swaps the single target and updates the
        // column. A wrong type or an unknown name throws CODE_INVALID_TYPE.
        switch(name) {
            case "usedFid":
                if (!(ref instanceof IFunctionInhibitionNeeds))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
                }
                setUsedFid((IFunctionInhibitionNeeds)ref);
                break;
            case "rateBasedMonitoredEvent":
                if (!(ref instanceof IDiagnosticEventNeeds))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
                }
                setRateBasedMonitoredEvent((IDiagnosticEventNeeds)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // Clears the named reference whatever its current target is; ref is only type-checked, not
        // compared with that target.
        switch(name) {
            case "usedFid":
                if (!(ref instanceof IFunctionInhibitionNeeds))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
                }
                setUsedFid(null);
                break;
            case "rateBasedMonitoredEvent":
                if (!(ref instanceof IDiagnosticEventNeeds))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
                }
                setRateBasedMonitoredEvent(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Both references hold at most one target.
        switch(name) {
            case "usedFid":
                return true;
            case "rateBasedMonitoredEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on the first call of modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        // The interface type a target must implement, as modelAddReference checks.
        switch(name) {
            case "usedFid":
                return IFunctionInhibitionNeeds.class;
            case "rateBasedMonitoredEvent":
                return IDiagnosticEventNeeds.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Same order as the database columns and as modelGetAttributes.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
                    "shortName",
                    "category",
                    "uuid",
                    "iumprGroup",
                    "connectionType",
            });

            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // One element when the attribute is valid, an empty list when it is null; connectionType
        // comes back as the enum constant, not its text.
        List<Object> results = new LinkedList<Object>();

        switch(name) {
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
            case "iumprGroup":
                if (isIumprGroupValid())
                {
                    results.add(getIumprGroup());
                }
                break;
            case "connectionType":
                if (isConnectionTypeValid())
                {
                    results.add(getConnectionType());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    @Override
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out rather than padded, so positions shift. Example: with
        // category null the list holds shortName, uuid, iumprGroup and connectionType, four
        // entries, and index 1 is uuid.
        List<Object> results = new LinkedList<Object>();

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
        if (isIumprGroupValid())
        {
            results.add(getIumprGroup());
        }
        if (isConnectionTypeValid())
        {
            results.add(getConnectionType());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Casts the value to the attribute's type, so a wrong type throws ClassCastException
        // before anything changes; the setters shown here then save at once.
        switch(name) {
            case "shortName":
                setShortName((String)value);
                break;
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "iumprGroup":
                setIumprGroup((String)value);
                break;
            case "connectionType":
                setConnectionType((ObdRatioConnectionKind)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // Marks the attribute invalid; value is ignored, so any value clears it.
        switch(name) {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "iumprGroup":
                setIumprGroupInvalid();
                break;
            case "connectionType":
                setConnectionTypeInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Each of the five attributes holds one value; unknown names throw.
        switch(name) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "iumprGroup":
                return true;
            case "connectionType":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        // connectionType is the only attribute that is not a String.
        switch(name) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "iumprGroup":
                return String.class;
            case "connectionType":
                return ObdRatioConnectionKind.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Performs no checks: a non-null status receives VERIFICATION_NOT_SUPPORTED with the full
        // class name, a null status gets nothing, and verifier and recursive are not used.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the registry by the factory's model type and the entity name, so the result
        // does not depend on this instance's fields.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdRatioServiceNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdRatioServiceNeeds", attributeName);
    }
}
