/*
 * Maps a signal PDU model entity onto a row of the SYS_Pdu table and manages its contained
 * children. It reads and writes five scalar attributes (length, unusedBitPattern, category,
 * shortName, uuid). It also owns an optional single IPdu timing, linked through a foreign-key
 * column in SYS_IPduTiming, and a short-name-keyed map of signal-to-PDU mappings, linked through a
 * column in SYS_ISignalToIPduMapping. Static dbClassLoad methods run a query, turn each row into a
 * cached instance by reflection and can load referenced children. Child getters and mutators first
 * call a lazy loader, which fills the fields of all cached SignalIPdu objects in one query and
 * records this in the shared PersistentEntityCache. Database work locks the DatabaseAccessor, and
 * most failures are queued on the TresosDB as operation statuses instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Concrete SignalIPdu entity: one instance stands for at most one SYS_Pdu row, identified by
 * m_dbId once saved, with Pdu_Type holding DB_DISCRIMINATOR_VALUE. The fields m_tresosDB, m_dbId,
 * m_dbLoop and m_customAttributes are not declared here; they come from the superclass chain and
 * are read and written directly. A negative m_dbId means the entity has no row yet, which the
 * save, delete and load code all test.
 */
public class SignalIPdu
    extends lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu,
               IConstants, IModelElementNames
{

    /**
     * No-argument constructor used by newInstance(). It gives the entity a fresh random UUID but
     * no short name and no database, so it stays transient until dbSave is called with a TresosDB.
     * Until then every lazy loader sees a transient entity and only creates empty in-memory
     * containers.
     */
    protected SignalIPdu() {
        super();
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Public constructor for a new transient PDU. An empty short name fails the assertion before
     * any state is set. A random UUID is assigned, so the uuid attribute is already valid when the
     * first insert binds it as parameter 6.
     */
    public SignalIPdu(String shortName) {
        super();
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-$
        setShortName(shortName);
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Reports the public ISignalIPdu interface, not this implementation class, as the entity type,
     * so generic code that compares types works with the API interface.
     */
    @Override
    public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
        return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu.class;
    }

    /**
     * Discriminator value of the class type.
     */
    public static final java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().getType( lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu.class ); //$NON-NLS-$
    
    /**
     * Create an instance on specified tresosDB with id specified by id.
     *
     * @param tresosDB
     *            tresosDB associated
     * @parma id id in tresosDB
     */
    @Deprecated
    public SignalIPdu(final TresosDB tresosDB, final long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad runs its own select by id, so building objects through this constructor costs one
        // query each. Its boolean result is discarded here. A missing row therefore leaves the
        // attributes unset without any error, and a wrong discriminator shows up only as a queued
        // INVALID_TYPE status.
        dbLoad();
    }

    /**
     * Create an instance on specified tresosDB with id specified by id and reading properties
     * from the result set.
     *
     * @param tresosDB
     *            tresosDB associated
     * @parma id id in tresosDB
     */
    @Deprecated
    public SignalIPdu(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the attributes from the row that the caller's ResultSet currently points at. It
        // neither advances nor closes the cursor, so a bulk loader can keep iterating its own
        // result set after each object is built.
        dbLoad( result, attributes );
    }
    
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Moves this entity and its already loaded children onto another TresosDB. The identity
        // check returns early when nothing changes, so the children are not walked again. A timing
        // or mapping map that is still null has not been loaded and is skipped.
        if ( m_tresosDB == tresosDB ) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if ( m_iPduTimingSpecification != null ) {
            ( (lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) m_iPduTimingSpecification ).dbSetTresosDB( tresosDB );
        }
        if ( m_signalToPduMappings != null ) {
            for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping child : m_signalToPduMappings.values() ) {
               ( (lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child ).dbSetTresosDB( tresosDB );
            }
        }
    }

    /**
     * Load all objects of the specified tresosDB associated.
     *
     * @param tresosDB the tresosDB associated
     * @params recurse eagerly load referenced objects
     * @return A Set of objects.
     * @throws TresosDBException
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> dbClassLoadSignalIPdu(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        // Runs the SignalIPdu_selectIds query over the ID and Pdu_Type columns of SYS_Pdu. The
        // statement is built once and afterwards taken from the accessor's statement cache under
        // that key. Rows whose discriminator maps to a class that is not an ISignalIPdu are
        // dropped later by dbClassLoadCreateClassSignalIPdu. With a null attribute list, each new
        // object is built through the (TresosDB, long) constructor, which issues its own dbLoad
        // query.
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SignalIPdu_selectIds"); //$NON-NLS-$);
        if ( selectIds == null ) {
            selectIds = accessor.createPreparedStatement("SignalIPdu_selectIds", accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null) ); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$
        }
        return dbClassLoadSignalIPdu( tresosDB, selectIds, null, recurse );
    }

    public static lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu dbClassLoadSignalIPdu(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The by-id statement is rebuilt on every call and gets the id bound as parameter 1. A
        // failure to bind is queued as FAILED_SELECT and yields null instead of an exception.
        final java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SignalIPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null)); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$
        try {
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> loadedClasses = dbClassLoadSignalIPdu( tresosDB, selectClassById, null, recurse );
        // Returns the first element of the ordered set, or null when the set is empty. An empty
        // set covers a missing row, a row of another type and a query error that was queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load objects of the specified tresosDB associated executing the specified prepared
     * statement.
     *
     * @param tresosDB the tresosDB associated
     * @param statement executing the specified prepared statement.
     * @params recurse eagerly load referenced objects
     *
     * @return A Set of objects.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> dbClassLoadSignalIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Overload that collects no referring ids.
        return dbClassLoadSignalIPdu(tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Load objects of the specified tresosDB associated executing the specified prepared
     * statement.
     *
     * @param tresosDB the tresosDB associated
     * @param statement executing the specified prepared statement.
     * @param referingIds If specified, a list of Pairs List<Pair<Long,ISignalIPdu>> of
     * the referencing ids and corrensponding objects are added to the list is stored in the
     * first argument.
     *
     * @return A Set of objects.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> dbClassLoadSignalIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu>> referingIds) {
        // The set keeps insertion order, so callers see objects in the order the query returned
        // the rows. It is returned on every path, possibly empty or partly filled when an error
        // was queued.
        final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu>();
        try {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The scan runs while holding the accessor's monitor. Other code that also locks the
            // accessor therefore cannot reuse the shared prepared statement while this ResultSet
            // is open.
            synchronized ( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null ) {
                    return classes;
                }
                // When referring ids are wanted, the owner id is read from the last column of each
                // row, found through the metadata column count; for a 4-column row that is
                // getLong(4). The value -1 is only a placeholder for the case where no pairs are
                // collected.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while ( result.next() ) {
                    final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu o = dbClassLoadCreateClassSignalIPdu( tresosDB, result, attributes );
                    // Rows whose discriminator is not an ISignalIPdu type come back as null and
                    // are skipped, so they appear neither in the set nor in referingIds.
                    if ( o == null ) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ISignalIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // dbLoadReferenced issues further queries for each object (package, timing, mappings).
            // It runs only after the result set is closed and the accessor monitor released, and
            // only when recurse is true.
            if ( recurse ) {
                for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu o : classes ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o ).dbLoadReferenced();
                }
            }
        } catch ( java.sql.SQLException e ) {
            // An SQLException from metadata, cursor movement or column reads ends the scan. The
            // error is queued, and the objects created up to that point are still returned.
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Load identifiable objects of the specified tresosDB associated executing the specified
     * prepared statement.
     *
     * @param tresosDB the tresosDB associated
     * @param statement executing the specified prepared statement.
     * @params recurse eagerly load referenced objects
     *
     * @return A Set of objects.
     */
    public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> dbClassLoadIdentifiableSignalIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Overload that collects no referring ids.
        return dbClassLoadIdentifiableSignalIPdu(tresosDB, statement, attributes, recurse, null );
    }

    /**
     * Load identifiable objects of the specified tresosDB associated executing the specified
     * prepared statement.
     *
     * @param tresosDB the tresosDB associated
     * @param statement executing the specified prepared statement.
     * @param referingIds If specified, a list of Pairs List<Pair<Long,ISignalIPdu>> of
     * the referencing ids and corrensponding objects are added to the list is stored in the
     * first argument.
     *
     * @return A Set of objects.
     */
    public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> dbClassLoadIdentifiableSignalIPdu(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu>> referingIds) {
        // Same scan as dbClassLoadSignalIPdu, but the result is keyed by short name. If two rows
        // carry the same short name, the later object replaces the earlier value while the key
        // keeps its first position. Only one object survives in the map, while referingIds still
        // receives a pair for both rows.
        final java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu> classes = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu>();
        try {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch ( TresosDBException e ) {
                    tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null ) {
                    return classes;
                }
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : - 1; 
                while ( result.next() ) {
                    final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu o = dbClassLoadCreateClassSignalIPdu( tresosDB, result, attributes );
                    if ( o == null ) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ISignalIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Recursion walks the map values, so an object that was replaced under a duplicate
            // short name is not loaded recursively.
            if ( recurse ) {
                for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu o : classes.values() ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o ).dbLoadReferenced();
                }
            }
        } catch ( java.sql.SQLException e ) {
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    /**
     * Turns the current row into an instance. Column 1 holds the ID and column 2 the
     * discriminator, which the TresosDB factory maps to a class. A null class, or one not
     * assignable to ISignalIPdu, returns null, so classes that implement the interface through a
     * subtype are accepted.
     */
    private static lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu dbClassLoadCreateClassSignalIPdu(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ( type == null || !( lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu.class.isAssignableFrom( type ) ) ) {
                return null;
            }
            // The cache is consulted with AbstractPdu.class and the id. A PDU already built for
            // that key is returned as the same object, and its attributes are not read again from
            // this row.
            lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu.class, id);
            if ( o != null ) {
                return o;
            }
            try {
                // Without an attribute list, the one-row constructor runs dbLoad with its own
                // query. With a list, the four-argument constructor reads the attributes from this
                // row. The resolved type, which need not be SignalIPdu itself, must declare the
                // matching public constructor.
                if( attributes == null) {
                    final java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                    o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu) c.newInstance(new Object[] {
                       tresosDB,
                       id
                    });
                } else {
                    final java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                    o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu) c.newInstance(new Object[] {
                       tresosDB,
                       id,
                       result,
                       attributes
                    });
                }
                // The new object is put into the cache, so later rows and lazy loads with the same
                // id get this instance instead of a second copy.
                accessor.getPersistentEntityCache().addEntity( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o );
            } catch (Exception e) {
                // Any reflection failure, including an exception thrown inside the constructor
                // (wrapped by reflection), becomes an unchecked IllegalStateException. It is not
                // queued, so it propagates out through the dbClassLoad callers.
                throw new java.lang.IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
            }
            return o;
        } catch (java.sql.SQLException e) {
            // A failed column read is queued, and null makes the calling loop skip this row.
            tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Reloads the attributes through dbLoad's own select by id.
        return dbLoad( null, null );
    }

    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
        // Preconditions: the entity needs a database id and a TresosDB. If either is missing, the
        // method throws instead of queuing an error.
        if ( m_dbId < 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-$
        }
        if ( m_tresosDB == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-$
        }
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor ) {
            boolean ownQuery = false;
            // If the caller passes no row or no attribute list, the method selects this row itself
            // with the five attributes. The statement is cached under
            // SignalIPdu_selectClassSingleAttributes. The attribute list is replaced with the same
            // array, so column positions match the select.
            if ( result == null || attributes == null ) {
                ownQuery = true; 
                PreparedStatement stmnt = accessor.getPreparedStatement("SignalIPdu_selectClassSingleAttributes"); //$NON-NLS-$
                final String[] attrs = new String[] {
                   "length", //$NON-NLS-$
                   "unusedBitPattern", //$NON-NLS-$
                   "category", //$NON-NLS-$
                   "shortName", //$NON-NLS-$
                   "uuid" //$NON-NLS-$
                };
                try {
                    if ( stmnt == null ) {
                        stmnt = accessor.createPreparedStatement("SignalIPdu_selectClassSingleAttributes", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs) ); //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$ //$NON-NLS-$
                    }
                    attributes = java.util.Arrays.asList( attrs );
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false and queues nothing. Only a failing query or bind
                    // queues FAILED_SELECT.
                    if ( result == null || !( result.next() ) ) {
                        return false;
                    }
                } catch ( java.sql.SQLException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            try {
                final String discriminator = result.getString(2);
                // The discriminator must match this class exactly. A row of another PDU type, or
                // of a subtype, is rejected with INVALID_TYPE, and no attribute is touched.
                if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            } catch ( java.sql.SQLException e ) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            try {
                // While m_dbLoop is set, dbSave returns at once. The setters below therefore
                // change memory only and never write just-read values back to the row. The finally
                // block clears the flag on every path.
                m_dbLoop = true;
                // The column layout is ID, discriminator, then the attributes in list order, so
                // attribute i is in column i + 3. With the default list, length (index 0) is read
                // from column 3 and category (index 2) from column 5.
                int idx = attributes.indexOf( "length" ) + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of calling the setter. The same rule is applied to all five attributes below.
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setLength( result.getLong( idx ) );
                } else {
                    setLengthInvalid();
                }
                idx = attributes.indexOf( "unusedBitPattern" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setUnusedBitPattern( result.getLong( idx ) );
                } else {
                    setUnusedBitPatternInvalid();
                }
                idx = attributes.indexOf( "category" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setCategory( result.getString( idx ) );
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setShortName( result.getString( idx ) );
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 3;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setUuid( result.getString( idx ) );
                } else {
                    setUuidInvalid();
                }

                // Only a result set opened by this method is closed. A caller's set stays open for
                // the caller's own row loop.
                if ( ownQuery ) {
                    result.close();
                }
            } catch ( java.sql.SQLException e ) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attributes are reset only after a successful load; every failure path returns
            // before this line.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The parent package is loaded first, then the timing, then the mappings. Each is called
        // with recurse false, so the timing and mapping loads return at once when the cache
        // already marks them as loaded.
        dbLoadARPackage( false );
        dbLoadIPduTimingSpecification( false );
        dbLoadSignalToPduMapping( false );
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Write-back for an entity that is already attached. It does nothing unless a TresosDB and
        // an id are set. It passes null so that dbSave skips the already-saved early return and
        // takes the update branch.
        if ( m_tresosDB != null && m_dbId >= 0 ) {
            dbSave( null, DB_SAVE_BOTH );
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database with both entity and associations. A new entity is
        // inserted. For an entity that already has an id, the early return in dbSave(TresosDB,
        // int) makes this call write nothing.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // A save reached while dbLoad is filling attributes (m_dbLoop set) is ignored, so loaded
        // values are not written straight back.
        if ( m_dbLoop ) {
            return;
        }
        // An entity that already has an id in one TresosDB cannot be saved into another. A
        // transient entity, or a null argument, passes this check.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-$
        }
        // refs must contain at least one bit of DB_SAVE_BOTH. For example, 0 is rejected with
        // CODE_INVALID_PARAMETER.
        if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-$
        }
        // An entity that already has an ID and is handed a TresosDB is treated as already saved,
        // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave(tresosDB) on a persistent
        // entity therefore writes nothing, while dbSave() passes null and updates the row.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
            return;
        }
        // A null argument means the current database. A non-null one becomes the entity's database
        // before anything is written, so m_tresosDB stays set even if the insert later fails.
        if ( tresosDB == null ) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        lorlara.tresos.tresosdb.api.model.IEntity parentEntity;
        parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
        // A parent package that is set must already belong to the same database. Otherwise the
        // save is refused before any transaction starts.
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If an outer transaction is open, this save joins it. Otherwise this call owns the
        // transaction: it commits at the end, and in finally rolls back if the transaction is
        // still open. That happens after any early return or SQLException, for example a failed
        // insert.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS only refreshes links to the package, timing and mappings, and it requires
            // the row to exist already.
            if ( refs == DB_SAVE_ASSOCIATIONS ) {
                if ( m_dbId < 0 ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                dbSaveIPduTimingSpecification( DB_SAVE_ASSOCIATIONS );
                dbSaveSignalToPduMapping( DB_SAVE_ASSOCIATIONS );
            } else {
                if ( m_dbId < 0 ) {
                    // Insert path. Parameter 1 is the discriminator, and parameters 2 to 6 are
                    // length, unusedBitPattern, category, shortName and uuid in that order. An
                    // invalid attribute is bound as SQL NULL of INTEGER or VARCHAR type.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalIPdu_insertSingleAttributes"); //$NON-NLS-$
                    try {
                        if ( insertSingleAttributes == null ) {
                            insertSingleAttributes = accessor.createPreparedStatement("SignalIPdu_insertSingleAttributes", accessor.createInsertRow("SYS_Pdu", "Pdu_Type", new String[] {
                               "length",
                               "unusedBitPattern",
                               "category",
                               "shortName",
                               "uuid"
                            }) ); //$NON-NLS-$ //$NON-NLS-$
                        }
                        insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if ( isLengthValid() ) {
                            insertSingleAttributes.setLong( 2, getLength() );
                        } else {
                            insertSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
                        }
                        if ( isUnusedBitPatternValid() ) {
                            insertSingleAttributes.setLong( 3, getUnusedBitPattern() );
                        } else {
                            insertSingleAttributes.setNull( 3, java.sql.Types.INTEGER );
                        }
                        if ( isCategoryValid() ) {
                            insertSingleAttributes.setString( 4, getCategory() );
                        } else {
                            insertSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                        }
                        if ( isShortNameValid() ) {
                            insertSingleAttributes.setString( 5, getShortName() );
                        } else {
                            insertSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
                        }
                        if ( isUuidValid() ) {
                            insertSingleAttributes.setString( 6, getUuid() );
                        } else {
                            insertSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                        }
                        // Exactly one inserted row is required. Any other count queues
                        // FAILED_UPDATE and returns. m_dbId stays negative, and because the commit
                        // is skipped, an owned transaction is rolled back in finally.
                        if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
                            return;
                        }
                        // The generated id is fetched right after the insert, before custom
                        // attributes, the cache and the children's links use it.
                        m_dbId = accessor.queryId();
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                    // Custom attributes and the cache entry rely on the new id. Children are then
                    // saved with DB_SAVE_ENTITY, which also writes their owner foreign keys. Only
                    // when refs has the association bit are the package, timing and mapping
                    // associations refreshed as well.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity( this );
                    dbSaveIPduTimingSpecification( DB_SAVE_ENTITY );
                    dbSaveSignalToPduMapping( DB_SAVE_ENTITY );
                    if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
                        dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
                        dbSaveIPduTimingSpecification( DB_SAVE_ASSOCIATIONS );
                        dbSaveSignalToPduMapping( DB_SAVE_ASSOCIATIONS );
                    }
                } else {
                    // Update path. It uses the same parameter layout as the insert, plus the row
                    // id as parameter 7 to select the row. Only this row's own columns are
                    // written; children and their links are left as they are.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SignalIPdu_updateSingleAttributes"); //$NON-NLS-$
                    try {
                        if ( updateSingleAttributes == null ) {
                            updateSingleAttributes = accessor.createPreparedStatement("SignalIPdu_updateSingleAttributes", accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type", new String[] {
                               "length",
                               "unusedBitPattern",
                               "category",
                               "shortName",
                               "uuid"
                            }) ); //$NON-NLS-$ //$NON-NLS-$
                        }
                        updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if ( isLengthValid() ) {
                            updateSingleAttributes.setLong( 2, getLength() );
                        } else {
                            updateSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
                        }
                        if ( isUnusedBitPatternValid() ) {
                            updateSingleAttributes.setLong( 3, getUnusedBitPattern() );
                        } else {
                            updateSingleAttributes.setNull( 3, java.sql.Types.INTEGER );
                        }
                        if ( isCategoryValid() ) {
                            updateSingleAttributes.setString( 4, getCategory() );
                        } else {
                            updateSingleAttributes.setNull( 4, java.sql.Types.VARCHAR );
                        }
                        if ( isShortNameValid() ) {
                            updateSingleAttributes.setString( 5, getShortName() );
                        } else {
                            updateSingleAttributes.setNull( 5, java.sql.Types.VARCHAR );
                        }
                        if ( isUuidValid() ) {
                            updateSingleAttributes.setString( 6, getUuid() );
                        } else {
                            updateSingleAttributes.setNull( 6, java.sql.Types.VARCHAR );
                        }
                        updateSingleAttributes.setLong( 7, m_dbId );
                        // A row count other than 1, for example 0 when the row no longer exists,
                        // queues FAILED_UPDATE and returns without committing.
                        if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS_Pdu" ) );
                            return;
                        }
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                }
            }
            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch ( java.sql.SQLException e ) {
            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if ( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity does nothing.
        if ( !dbIsPersistent() ) {
            return;
        }
        // Children are detached before the row goes. The timing is cleared through
        // setIPduTimingSpecification(null). Each mapping is told setSignalIPdu(null) and gets its
        // foreign key set to NULL. Finally the package link is cleared.
        unsetAllIPduTimingSpecification();
        unsetAllSignalToPduMapping();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) {
            return;
        }
        // Custom attributes are deleted before, and outside, the transaction that removes the
        // SYS_Pdu row.
        dbDeleteCustomAttributes();
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalIPdu_removeSingleAttributes"); //$NON-NLS-$
                if ( removeSingleAttributes == null ) {
                    removeSingleAttributes = accessor.createPreparedStatement("SignalIPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID") ); //$NON-NLS-$ //$NON-NLS-$
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The number of deleted rows is not checked. A TresosDBException from the delete
                // is queued, and the commit still runs afterwards.
                accessor.executeUpdate(removeSingleAttributes);
            } catch ( TresosDBException e ) {
                m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch ( java.sql.SQLException e ) {
            m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if ( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
        // The entity always leaves the cache and becomes transient, with no database and id -1,
        // because all errors above are caught. A later dbSave with a TresosDB therefore inserts it
        // as a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
        // Always returns the shared factory singleton, independent of the entity's TresosDB.
        return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
    }


    /**
     * The single contained timing child; null when none is linked or it has not been loaded yet.
     * Its owner link is stored in the timing row's IPduTiming_SignalIPdu_ID column, not in
     * SYS_Pdu.
     */
    private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming m_iPduTimingSpecification = null;
    /**
     * Mapping children keyed by short name, in insertion order. The map is null until
     * dbLoadSignalToPduMapping or dbSaveSignalToPduMapping creates it. Accessors call the loader
     * first, which always leaves a map in place.
     */
    private java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> m_signalToPduMappings = null;

    /**
     * Setter for internal callers. It goes through the public setter, so the validation and the
     * link on the timing side both still apply.
     */
    protected void setIPduTimingSpecification_( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification ) {
        // interface function has to care about using this function correctly
        setIPduTimingSpecification( iPduTimingSpecification );
    }

    /**
     * Loads, then returns the field cast to the IPduTiming implementation class. The cast throws
     * ClassCastException if another IIPduTiming implementation was stored.
     */
    protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming getIPduTimingSpecification_() {
        dbLoadIPduTimingSpecification( false );
        // interface function has to care about using this function correctly
        return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming) m_iPduTimingSpecification;
    }

    @Override
    public void setIPduTimingSpecification( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification ) throws TresosDBException {
        // The field is not assigned here. After loading and validation, the timing side is told
        // through nonRecursiveSetSignalIPdu: the old timing gets null when clearing, the new
        // timing gets this. Setting the instance already held, including null when none is set,
        // returns early.
        dbLoadIPduTimingSpecification( false );
        if ( m_iPduTimingSpecification == iPduTimingSpecification ) {
            return;
        }
        checkSetIPduTimingSpecification( iPduTimingSpecification );
        if( iPduTimingSpecification == null ) {
           ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming) m_iPduTimingSpecification).nonRecursiveSetSignalIPdu(null);
        } else {
           ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming) iPduTimingSpecification).nonRecursiveSetSignalIPdu(this);
        }
    }

    /**
     * The other half of the two-sided link, called from the timing side. It assigns the field and,
     * for a non-null timing, writes the owner foreign key. Clearing only changes memory and writes
     * nothing to the database here.
     */
    public void nonRecursiveSetIPduTimingSpecification( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification ) throws TresosDBException {
        dbLoadIPduTimingSpecification( false );
        if ( m_iPduTimingSpecification == iPduTimingSpecification ) {
            return;
        }
        m_iPduTimingSpecification = iPduTimingSpecification;
        if ( m_iPduTimingSpecification != null ) {
            dbSetIPduTimingSpecification( m_iPduTimingSpecification );
        }
        clearShortNameCache();
    }

    /**
     * Rejects a timing that is attached to a database but has no parent (a root entity), and a
     * timing from another TresosDB. For identifiable timings, it also rejects a short name that
     * checkAddNewShortNameChild refuses. Null always passes, so clearing is never blocked.
     */
    private void checkSetIPduTimingSpecification( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification ) throws TresosDBException {
        if ( iPduTimingSpecification == null ) {
            return;
        }
        final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) iPduTimingSpecification).modelGetParent();
        if ( iPduTimingSpecification.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); //$NON-NLS-$
        }
        if ( dbGetTresosDB() != null && iPduTimingSpecification.dbGetTresosDB() != null && dbGetTresosDB() != iPduTimingSpecification.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-$
        }
        if ( iPduTimingSpecification instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity) iPduTimingSpecification );
        }
    }

    protected void unsetAllIPduTimingSpecification() throws TresosDBException {
        // Used by dbDelete to detach the timing through the regular setter.
        setIPduTimingSpecification( null );
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming getIPduTimingSpecification() throws TresosDBException {
        // Loads lazily and returns null when no timing is linked.
        dbLoadIPduTimingSpecification( false );
        return m_iPduTimingSpecification;
    }

    @Override
    public boolean isIPduTimingSpecificationValid() throws TresosDBException {
        dbLoadIPduTimingSpecification( false );
        return m_iPduTimingSpecification != null;
    }

    @Override
    public boolean isIPduTimingSpecificationOptional() {
        // The timing is optional: multiplicity 0..1.
        return true;
    }

    private void dbSetIPduTimingSpecification( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification ) throws TresosDBException {
        // Links with DB_SAVE_BOTH; used when a timing is newly assigned.
        dbSetIPduTimingSpecification( iPduTimingSpecification, DB_SAVE_BOTH );
    }

    /**
     * Does nothing for a transient owner; the link is then written later through
     * dbSaveIPduTimingSpecification when the owner is saved. A transient timing is saved first so
     * that it has an id. A persistent timing is saved again only on an association-only pass. Then
     * SYS_IPduTiming is updated: parameter 1 sets the owner column to this id, and parameter 2
     * selects the timing row by its id.
     */
    private void dbSetIPduTimingSpecification( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming iPduTimingSpecification, final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !( iPduTimingSpecification.dbIsPersistent() ) ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) iPduTimingSpecification ).dbSave(m_tresosDB, ref);
                } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) iPduTimingSpecification ).dbSave(m_tresosDB, ref);
                } 
                final long otherId = iPduTimingSpecification.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetIPduTimingSpecification"); //$NON-NLS-$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("SignalIPdu_dbSetIPduTimingSpecification", accessor.createUpdateRow("SYS_IPduTiming", "ID", null, new String[] {
                           "IPduTiming_SignalIPdu_ID"
                        }) ); //$NON-NLS-$ //$NON-NLS-$
                    }
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    // SQL and database errors are queued, not thrown, so the method returns
                    // normally even when the link was not written.
                    dbExecuteUpdate( query );
                } catch ( java.sql.SQLException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Lazy loader shared by all SignalIPdu objects of a database. Slot 1 of the cache's loaded
     * flags for this type records that timings were loaded, so after the first call every
     * non-recursive call returns at once.
     */
    protected void dbLoadIPduTimingSpecification( final boolean recurse ) {
        if ( dbIsPersistent() ) {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) {
                    return;
                }
                // Timing rows are selected together with their minimumDelay attribute, so the
                // IPduTiming objects are built from this one query.
                final List<String> dbLoadAttributesIPduTimingSpecification = java.util.Arrays.asList( new String[] {
                   "minimumDelay" //$NON-NLS-$
                });
                PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbLoadIPduTimingSpecification"); //$NON-NLS-$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("SignalIPdu_dbLoadIPduTimingSpecification", accessor.createSelectRow("SYS_IPduTiming", "ID", null, "IPduTiming_SignalIPdu_ID", dbLoadAttributesIPduTimingSpecification.toArray( new String[dbLoadAttributesIPduTimingSpecification.size()] )) ); //$NON-NLS-$ //$NON-NLS-$
                    }
                    final List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming>>();
                    // No owner id is bound on the statement, so it returns the timing rows of
                    // every owner. referencedIds receives each timing paired with its owner's
                    // SignalIPdu id, read from the row's last column.
                    lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming.dbClassLoadIPduTiming( m_tresosDB, query, dbLoadAttributesIPduTimingSpecification, recurse, referencedIds );
                    // This object's timing is cleared before the pairs are distributed. It ends up
                    // null unless a row names this owner id and the cache lookup yields this
                    // instance.
                    m_iPduTimingSpecification = null;
                    boolean isDbClassLoadSignalIPdu = false;
                    for (final lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu other = (ISignalIPdu) cache.getEntity( dbGetType(), id );
                        // On the first owner missing from the cache, all SignalIPdus are loaded
                        // once and the lookup is retried; the flag prevents further full loads
                        // within this call. Owners still missing afterwards are skipped.
                        if ( other == null && !( isDbClassLoadSignalIPdu ) ) {
                            dbClassLoadSignalIPdu( m_tresosDB, false );
                            isDbClassLoadSignalIPdu = true; 
                            other = (ISignalIPdu) cache.getEntity( dbGetType(), id );
                        }
                        if ( other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu )  {
                            ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu) other ).m_iPduTimingSpecification = referencedId.getLast();
                        }
                    }
                    // Setting slot 1 is what makes later getters skip this query. Only a call with
                    // recurse true bypasses the check and reloads.
                    cache.setLoaded( dbGetType(), 1 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    protected void dbSaveIPduTimingSpecification( final int ref ) throws TresosDBException {
        // Writes the timing link of a persistent owner. Nothing happens when no timing is set, so
        // a cleared timing causes no update here.
        if ( dbIsPersistent() && m_iPduTimingSpecification != null ) {
            dbSetIPduTimingSpecification( m_iPduTimingSpecification, ref );
        }
    }

    protected void setSignalToPduMappings_( final java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> signalToPduMappings ) {
        // Replaces all mappings. Current mappings are removed while iterating a copied list,
        // because removeSignalToPduMapping changes the map being read. Then each new value is
        // added under its own short name; the keys of the argument are ignored. A null argument
        // only clears.
        final java.util.Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> entities = getSignalToPduMappings();
        if ( entities != null ) {
            for (final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>(entities.values())) {
                // interface function has to care about using this function correctly
                removeSignalToPduMapping( entity );
            }
        }
        if ( signalToPduMappings != null ) {
            for (final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping entity : signalToPduMappings.values()) {
                // interface function has to care about using this function correctly
                addSignalToPduMapping( entity );
            }
        }
    }

    protected java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping> getSignalToPduMappings_() {
        // Loads, then returns the live field under the implementation type through an unchecked
        // cast. Callers get the map itself, not a copy.
        dbLoadSignalToPduMapping( false );
        // interface function has to care about using this function correctly
        final Object result = m_signalToPduMappings;
        return (java.util.LinkedHashMap<java.lang.String,lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping>) result;
    }

    @Override
    public void addSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("signalToPduMapping", signalToPduMapping ); // parameter is final //$NON-NLS-$
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName() ); // parameter is final //$NON-NLS-$
        // The key is the mapping's own short name. Adding the same object again is a no-op, while
        // a different object with that name fails with CODE_DUPLICATE_ENTRY. The map itself is not
        // changed by this method.
        dbLoadSignalToPduMapping( false );
        if ( m_signalToPduMappings.containsKey( signalToPduMapping.getShortName() ) ) {
            if ( m_signalToPduMappings.get( signalToPduMapping.getShortName() ) == signalToPduMapping ) {
                return;
            }
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" ); //$NON-NLS-$
        }
        checkAddSignalToPduMapping( signalToPduMapping );
        // the mapping registers itself with this PDU
        ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping) signalToPduMapping).nonRecursiveSetSignalIPdu(this);
    }

    public void nonRecursiveAddSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        // The other half of the link, called from the mapping side. It puts the mapping under its
        // short name, silently replacing any entry with that name, writes the owner foreign key
        // and clears the short-name cache.
        dbLoadSignalToPduMapping( false );
        m_signalToPduMappings.put( signalToPduMapping.getShortName(), signalToPduMapping );
        dbSetSignalToPduMapping( signalToPduMapping );
        clearShortNameCache();
    }

    private void checkAddSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        // Applies the same rules as checkSetIPduTimingSpecification to a mapping: no root entity,
        // no other TresosDB, and a short name that checkAddNewShortNameChild accepts.
        if ( signalToPduMapping == null ) {
            return;
        }
        final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) signalToPduMapping).modelGetParent();
        if ( signalToPduMapping.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); //$NON-NLS-$
        }
        if ( dbGetTresosDB() != null && signalToPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != signalToPduMapping.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" ); //$NON-NLS-$
        }
        if ( signalToPduMapping instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity) signalToPduMapping );
        }
    }

    @Override
    public void removeSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("signalToPduMapping", signalToPduMapping ); // parameter is final //$NON-NLS-$
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName() ); // parameter is final //$NON-NLS-$
        // Removal works by short name. If the key exists, that entry is removed even if it holds a
        // different object with the same name. The passed mapping is then told to drop its owner,
        // and its foreign key is set to NULL. An unknown name does nothing.
        dbLoadSignalToPduMapping( false );
        if ( m_signalToPduMappings.containsKey( signalToPduMapping.getShortName() ) ) {
            m_signalToPduMappings.remove( signalToPduMapping.getShortName() );
            // interface function has to care about using this function correctly
            signalToPduMapping.setSignalIPdu(null);
            dbUnsetSignalToPduMapping( signalToPduMapping ); 
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("signalToPduMapping", signalToPduMapping ); // parameter is final //$NON-NLS-$
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("signalToPduMapping.getShortName()", signalToPduMapping.getShortName() ); // parameter is final //$NON-NLS-$
        // Removal for the mapping side. It works like removeSignalToPduMapping but does not call
        // setSignalIPdu, so no call goes back to the mapping.
        dbLoadSignalToPduMapping( false );
        if ( m_signalToPduMappings.containsKey( signalToPduMapping.getShortName() ) ) {
            m_signalToPduMappings.remove( signalToPduMapping.getShortName() );
            dbUnsetSignalToPduMapping( signalToPduMapping ); 
            clearShortNameCache();
        }
    }

    @Deprecated
    @lorlara.tresos.lib2.api.internal.Internal
    public void renameSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping, final java.lang.String newShortName ) throws TresosDBException {
        lorlara.tresos.lib2.api.internal.Assert.assertNotNull("signalToPduMapping", signalToPduMapping ); // parameter is final //$NON-NLS-$
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName ); // parameter is final //$NON-NLS-$
        // Re-keys a mapping under newShortName while keeping its position: the map is rebuilt in
        // order, so keys A, B, C with B renamed to X give A, X, C. Only the key changes; the
        // mapping's own short name and its row are not touched. The mapping must be the object
        // stored under its current name, and the new name must not be in use.
        dbLoadSignalToPduMapping( false );
        if ( m_signalToPduMappings.get( signalToPduMapping.getShortName() ) != signalToPduMapping ) {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" ); //$NON-NLS-$
        }
        if ( m_signalToPduMappings.containsKey( newShortName ) ) {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" ); //$NON-NLS-$
        }
        final java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> newSignalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>( m_signalToPduMappings.size() );
        for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping child : m_signalToPduMappings.values() ) {
            final java.lang.String shortname = child == signalToPduMapping ? newShortName : child.getShortName();
            newSignalToPduMappings.put( shortname, child );
        }
        m_signalToPduMappings = newSignalToPduMappings;
        clearShortNameCache();
    }

    protected void unsetAllSignalToPduMapping() throws TresosDBException {
        // Detaches every mapping. It iterates a copy of the values so that the map can change
        // during the loop. Each mapping's foreign key is set to NULL, and then the map is emptied.
        dbLoadSignalToPduMapping( false );
        if( m_signalToPduMappings == null ) {
            return;
        }
        for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping : new ArrayList<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>( m_signalToPduMappings.values() ) ) {
            signalToPduMapping.setSignalIPdu(null);
            dbUnsetSignalToPduMapping( signalToPduMapping );
        }
        m_signalToPduMappings.clear();
        clearShortNameCache();
    }

    @Override
    public java.util.Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> getSignalToPduMappings() throws TresosDBException {
        dbLoadSignalToPduMapping( false );
        // Returns a read-only view over the live map, so later additions and removals through this
        // object are visible in the returned map.
        return java.util.Collections.unmodifiableMap( m_signalToPduMappings );
    }

    @Override
    public boolean isSignalToPduMappingOptional() {
        return true;
    }

    private void dbSetSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) throws TresosDBException {
        dbSetSignalToPduMapping( signalToPduMapping, DB_SAVE_BOTH );
    }

    /**
     * Mappings whose owner foreign key this object has written or loaded. dbSetSignalToPduMapping
     * skips the UPDATE for members, and dbUnsetSignalToPduMapping only NULLs the key for members.
     * Membership follows the mappings' equals and hashCode.
     */
    private java.util.HashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> m_dbIsSetSignalToPduMappings = new HashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>( 4 );

    /**
     * Follows the same pattern as the timing link. Nothing happens for a transient owner. A
     * transient mapping is saved first, and a persistent one is saved again on an association-only
     * pass. Then SignalIPdu_SignalToPduMapping_ID is set to this id, once per mapping. A failed
     * UPDATE is queued and the mapping is not recorded, so a later call tries again.
     */
    private void dbSetSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping, final int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                if ( !( signalToPduMapping.dbIsPersistent() ) ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) signalToPduMapping ).dbSave(m_tresosDB, ref);
                } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
                    ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) signalToPduMapping ).dbSave(m_tresosDB, ref);
                } 
                if ( !m_dbIsSetSignalToPduMappings.contains( signalToPduMapping ) ) {
                    final long otherId = signalToPduMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetSignalToPduMapping"); //$NON-NLS-$
                    try {
                        if ( query == null ) {
                            query = accessor.createPreparedStatement("SignalIPdu_dbSetSignalToPduMapping", accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null, new String[] {
                               "SignalIPdu_SignalToPduMapping_ID"
                            }) ); //$NON-NLS-$ //$NON-NLS-$
                        }
                        query.setLong( 1, m_dbId );
                        query.setLong( 2, otherId );
                        dbExecuteUpdate( query );
                        m_dbIsSetSignalToPduMappings.add( signalToPduMapping );
                    } catch ( java.sql.SQLException e ) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    /**
     * Clears the owner foreign key by binding NULL as parameter 1, reusing the statement cached by
     * the set operation. It runs only when both sides are persistent and the link is recorded. The
     * mapping is removed from the tracking set in every case.
     */
    private void dbUnsetSignalToPduMapping( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping signalToPduMapping ) {
        if ( dbIsPersistent() && signalToPduMapping.dbIsPersistent() && m_dbIsSetSignalToPduMappings.contains( signalToPduMapping ) ) {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor ) {
                final long otherId = signalToPduMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbSetSignalToPduMapping"); //$NON-NLS-$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("SignalIPdu_dbSetSignalToPduMapping", accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null, new String[] {
                           "SignalIPdu_SignalToPduMapping_ID"
                        }) ); //$NON-NLS-$ //$NON-NLS-$
                    }
                    query.setNull( 1, java.sql.Types.INTEGER );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                } catch ( java.sql.SQLException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetSignalToPduMappings.remove( signalToPduMapping );
    }

    /**
     * Lazy loader for mappings, shared by all SignalIPdus of the database through slot 2 of the
     * cache's loaded flags. Once loaded, a non-recursive call only makes sure this object's map
     * exists. A recursive call drops this object's map and reloads it.
     */
    protected void dbLoadSignalToPduMapping( final boolean recurse ) {
        if ( dbIsPersistent() ) {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized ( accessor ) {
                if ( cache.isLoaded( dbGetType(), 2 ) ) {
                    if ( !recurse ) {
                        if ( m_signalToPduMappings == null ) {
                            m_signalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>();
                        }
                        return;
                    }
                    m_signalToPduMappings = null;
                }
                // Seven mapping attributes are selected so that the mapping objects are built from
                // this query. No owner id is bound, so rows of all owners come back, each paired
                // with its owner id.
                final List<String> dbLoadAttributesSignalToPduMapping = java.util.Arrays.asList( new String[] {
                   "category", //$NON-NLS-$
                   "shortName", //$NON-NLS-$
                   "uuid", //$NON-NLS-$
                   "updateIndicationBitPosition", //$NON-NLS-$
                   "packingByteOrder", //$NON-NLS-$
                   "startPosition", //$NON-NLS-$
                   "transferProperty" //$NON-NLS-$
                });
                PreparedStatement query = accessor.getPreparedStatement("SignalIPdu_dbLoadSignalToPduMapping"); //$NON-NLS-$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("SignalIPdu_dbLoadSignalToPduMapping", accessor.createSelectRow("SYS_ISignalToIPduMapping", "ID", null, "SignalIPdu_SignalToPduMapping_ID", dbLoadAttributesSignalToPduMapping.toArray( new String[dbLoadAttributesSignalToPduMapping.size()] )) ); //$NON-NLS-$ //$NON-NLS-$
                    }
                    final List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>>();
                    lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping.dbClassLoadIdentifiableISignalToIPduMapping( m_tresosDB, query, dbLoadAttributesSignalToPduMapping, recurse, referencedIds );
                    boolean isDbClassLoadSignalIPdu = false;
                    for (final lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping> entry : referencedIds) {
                        final long id = entry.getFirst();
                        // Rows owned by this object go straight into its map and are recorded as
                        // linked. Other rows are handed to the owning SignalIPdu from the cache;
                        // if an owner is missing, all SignalIPdus are loaded at most once per
                        // call. Other owners' maps are not cleared first, so on a recursive reload
                        // their entries are simply put again under the same names.
                        if ( id == m_dbId ) {
                            if ( m_signalToPduMappings == null ) {
                                m_signalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>();
                            }
                            m_signalToPduMappings.put( entry.getLast().getShortName(), entry.getLast() );
                            m_dbIsSetSignalToPduMappings.add( entry.getLast() );
                        } else {
                            lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu other = (ISignalIPdu) cache.getEntity( dbGetType(), id );
                            if ( other == null && !( isDbClassLoadSignalIPdu ) ) {
                                dbClassLoadSignalIPdu( m_tresosDB, false );
                                isDbClassLoadSignalIPdu = true; 
                                other = (ISignalIPdu) cache.getEntity( dbGetType(), id );
                            }
                            if ( other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu )  {
                                if ( ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu) other ).m_signalToPduMappings == null ) {
                                    ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu) other ).m_signalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>();
                                }
                                ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu) other ).m_signalToPduMappings.put( entry.getLast().getShortName(), entry.getLast() );
                                ( (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu) other ).m_dbIsSetSignalToPduMappings.add( entry.getLast() );
                            }
                        }
                    }
                    cache.setLoaded( dbGetType(), 2 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        // Whatever happened above, including a transient owner or a queued load error, the field
        // ends up non-null, so callers can use the map without a null check.
        synchronized (this) {
            if ( m_signalToPduMappings == null ) {
                m_signalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>();
            }
        }
    }

    protected void dbSaveSignalToPduMapping( final int ref ) throws TresosDBException {
        // Writes each mapping's link for a persistent owner with the given ref. If the map was
        // never loaded, an empty map is created instead, and no mapping link is written.
        if ( dbIsPersistent() ) {
            if ( m_signalToPduMappings != null ) {
                for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping o : m_signalToPduMappings.values() ) {
                    dbSetSignalToPduMapping( o, ref );
                }
            } else {
                m_signalToPduMappings = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping>();
            }
        }
    }

    // Hierarchy

    public static java.util.List<java.lang.Class<?extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        // Declares AR packages and the AUTOSAR root as possible parent types, although
        // modelGetParent below only consults the package.
        return java.util.Arrays.asList( lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class );
    }

    // IClassEntity

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
        // The parent is whatever getARPackage returns, or null when no package is set.
        final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
        if ( parent != null ) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
       // True exactly when an AR package is set.
       return modelGetParent() != null;
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        // Creates a fresh transient instance through the no-argument constructor, with a new
        // random UUID.
        return new SignalIPdu();
    }

    @Override
    public java.lang.String modelGetName(final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
        // Returns the child role of the given entity. It is iPduTimingSpecification when the
        // entity is the current timing (compared by identity) and signalToPduMapping when the
        // mapping's parent is this object. Otherwise it returns null.
        if ( entity instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming ){
            if ( getIPduTimingSpecification() == entity ) {
                return "iPduTimingSpecification"; //$NON-NLS-$
            }
        }
        if ( entity instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping ) {
            if ( entity.modelGetParent() == this ) {
                return "signalToPduMapping"; //$NON-NLS-$
            }
        }
        return null;
    }

    // IMutableClassEntity

    public boolean modelAcceptsChilds() {
        // This entity always accepts children.
        return true;
    }

    /**
     * Child role names are built on first use and then shared by all instances as an unmodifiable
     * list.
     */
    private static java.util.List<java.lang.String> s_modelChildNames = null;

    @Override
    public java.util.List<java.lang.String> modelGetChildNames() {
        if ( s_modelChildNames == null ) {
            final java.util.List<java.lang.String> modelChildNames = java.util.Arrays.asList(new java.lang.String[] {
                "iPduTimingSpecification", //$NON-NLS-$
                "signalToPduMapping" //$NON-NLS-$
            });
            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
        // Lists the timing first, if any, and then the mappings in map order. A new LinkedList is
        // returned on each call.
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity iPduTimingSpecification = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getIPduTimingSpecification();
        if ( iPduTimingSpecification != null ) {
            results.add( iPduTimingSpecification );
        }
        results.addAll(getSignalToPduMappings_().values());
        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds( final java.lang.String name ) {
        // Returns the same children filtered by role name. An unknown name throws
        // CODE_INVALID_TYPE.
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity iPduTimingSpecification = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getIPduTimingSpecification();
                if ( iPduTimingSpecification != null ) {
                    results.add( iPduTimingSpecification );
                }
                break;
            case "signalToPduMapping": //$NON-NLS-$
                results.addAll(getSignalToPduMappings_().values());
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
        return results;
    }

    @Override
    public void modelAddChild( final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child ) {
        // Generic add by role. A timing goes through setIPduTimingSpecification and replaces the
        // current one. A mapping goes through addSignalToPduMapping, with its duplicate-name rule.
        // A child of the wrong type, or an unknown role, throws CODE_INVALID_TYPE.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                if ( child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming ) {
                    setIPduTimingSpecification( (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming) child );
                } else {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming.class.getSimpleName() );
                }
                break;
            case "signalToPduMapping": //$NON-NLS-$
                if ( child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping ) {
                    addSignalToPduMapping( (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping) child );
                } else {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping.class.getSimpleName() );
                }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public void modelRemoveChild( final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child ) {
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                if ( child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming ) {
                    // For the timing role, the current timing is cleared whichever IIPduTiming
                    // instance is passed.
                    setIPduTimingSpecification( null );
                } else {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming.class.getSimpleName() );
                }
                break;
            case "signalToPduMapping": //$NON-NLS-$
                if ( child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping ) {
                    removeSignalToPduMapping( (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping) child );
                } else {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping.class.getSimpleName() );
                }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsSingleValueChild( final java.lang.String name ) {
        // The timing role holds one value; the mapping role holds many.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                return true;
            case "signalToPduMapping": //$NON-NLS-$
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( final java.lang.String name ) {
        // Neither child role is splittable.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                return false;
            case "signalToPduMapping": //$NON-NLS-$
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsChildOrdered( final java.lang.String name ) {
        // Neither child role is ordered, which is why modelSortOrderedChilds throws for both.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                return false;
            case "signalToPduMapping": //$NON-NLS-$
                return false;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    public void modelSortOrderedChilds(final java.lang.String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
        // Always throws: a known role is reported as unordered, anything else as an unknown role.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-$
            case "signalToPduMapping": //$NON-NLS-$
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" ); //$NON-NLS-$
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name ); //$NON-NLS-$
        }
    }

    public java.lang.Class<?> modelGetChildType( final java.lang.String name ) {
        // Returns the declared element type of each role, given as the public interfaces.
        switch ( name ) {
            case "iPduTimingSpecification": //$NON-NLS-$
                return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming.class;
            case "signalToPduMapping": //$NON-NLS-$
                return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public java.util.List<java.lang.String> modelGetReferenceNames() {
        // This entity has no association references. The name list is empty, modelGetReferences
        // returns an empty list, and each by-name reference method below throws for any name.
        return java.util.Collections.emptyList();
    }

    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }

    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences( final java.lang.String name ) {
        // Throws for every name, since no reference roles exist.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" ); //$NON-NLS-$
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( final java.lang.String name ) {
        // The switch has only a default branch, so every name throws CODE_INVALID_TYPE. The same
        // holds for the reference queries that follow.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( final java.lang.String name ) {
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( final java.lang.String name ) {
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-$
        }
    }

    public void modelSortOrderedReferences( final java.lang.String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator ) {
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name ); //$NON-NLS-$
        }
    }

    @Override
    public void modelAddReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity reference) {
        // Adding a reference is never possible; any name throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-$
        }
    }

    @Override
    public void modelRemoveReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity reference) {
        // Removing a reference is never possible; any name throws.
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsSingleValueReference( final java.lang.String name ) {
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name ); //$NON-NLS-$
        }
    }

    public java.lang.Class<?> modelGetReferenceType( final java.lang.String name ) {
        switch ( name ) {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    // IMutableAttributeClassEntity

    private static java.util.List<java.lang.String> s_modelAttributeNames = null;

    @Override
    public java.util.List<java.lang.String> modelGetAttributeNames() {
        // Attribute names in the same order used for the database columns and by
        // modelGetAttributes. The list is built once and shared.
        if ( s_modelAttributeNames == null ) {
            final java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays.asList( new java.lang.String[] {
                "length", //$NON-NLS-$
                "unusedBitPattern", //$NON-NLS-$
                "category", //$NON-NLS-$
                "shortName", //$NON-NLS-$
                "uuid" //$NON-NLS-$
            } );
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public java.util.List<java.lang.Object> modelGetAttribute( final java.lang.String name ) {
        // Returns a list of zero or one value. It is empty when the attribute is marked invalid,
        // for example after setLengthInvalid; otherwise it holds the getter's value, boxed for the
        // numeric attributes.
        final java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
        switch ( name ) {
            case "length": //$NON-NLS-$
                if ( isLengthValid() ) {
                    results.add( getLength() );
                }
                break;
            case "unusedBitPattern": //$NON-NLS-$
                if ( isUnusedBitPatternValid() ) {
                    results.add( getUnusedBitPattern() );
                }
                break;
            case "category": //$NON-NLS-$
                if ( isCategoryValid() ) {
                    results.add( getCategory() );
                }
                break;
            case "shortName": //$NON-NLS-$
                if ( isShortNameValid() ) {
                    results.add( getShortName() );
                }
                break;
            case "uuid": //$NON-NLS-$
                if ( isUuidValid() ) {
                    results.add( getUuid() );
                }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-$
        }
        return results;
    }

    public java.util.List<java.lang.Object> modelGetAttributes() {
        // Collects the values of valid attributes only, in name order. An invalid attribute is
        // skipped and later values move up; with length invalid, element 0 is the unused bit
        // pattern.
        final java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
        if ( isLengthValid() ) {
            results.add( (getLength()) );
        }
        if ( isUnusedBitPatternValid() ) {
            results.add( (getUnusedBitPattern()) );
        }
        if ( isCategoryValid() ) {
            results.add( (getCategory()) );
        }
        if ( isShortNameValid() ) {
            results.add( (getShortName()) );
        }
        if ( isUuidValid() ) {
            results.add( (getUuid()) );
        }
        return results;
    }

    @Override
    public void modelAddAttribute( final java.lang.String name, final java.lang.Object value ) {
        // The value is cast to Long or String according to the attribute. A value of another type
        // throws ClassCastException before any setter runs.
        switch ( name ) {
            case "length": //$NON-NLS-$
                setLength( (java.lang.Long) value );
                break;
            case "unusedBitPattern": //$NON-NLS-$
                setUnusedBitPattern( (java.lang.Long) value );
                break;
            case "category": //$NON-NLS-$
                setCategory( (java.lang.String) value );
                break;
            case "shortName": //$NON-NLS-$
                setShortName( (java.lang.String) value );
                break;
            case "uuid": //$NON-NLS-$
                setUuid( (java.lang.String) value );
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-$
        }
    }

    @Override
    public void modelRemoveAttribute( final java.lang.String name, final java.lang.Object value ) {
        // Removal ignores the value and marks the attribute invalid. On the next save that column
        // is then bound as SQL NULL.
        switch ( name ) {
            case "length": //$NON-NLS-$
                setLengthInvalid();
                break;
            case "unusedBitPattern": //$NON-NLS-$
                setUnusedBitPatternInvalid();
                break;
            case "category": //$NON-NLS-$
                setCategoryInvalid();
                break;
            case "shortName": //$NON-NLS-$
                setShortNameInvalid();
                break;
            case "uuid": //$NON-NLS-$
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-$
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute( final java.lang.String name ) {
        // Every attribute holds a single value.
        switch ( name ) {
            case "length": //$NON-NLS-$
                return true;
            case "unusedBitPattern": //$NON-NLS-$
                return true;
            case "category": //$NON-NLS-$
                return true;
            case "shortName": //$NON-NLS-$
                return true;
            case "uuid": //$NON-NLS-$
                return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-$
        }
    }

    public java.lang.Class<?> modelGetAttributeType(final java.lang.String name) {
        // Numeric attributes are reported as the primitive long.class, while modelAddAttribute
        // casts their values to Long.
        switch ( name ) {
            case "length": //$NON-NLS-$
                return long.class;
            case "unusedBitPattern": //$NON-NLS-$
                return long.class;
            case "category": //$NON-NLS-$
                return java.lang.String.class;
            case "shortName": //$NON-NLS-$
                return java.lang.String.class;
            case "uuid": //$NON-NLS-$
                return java.lang.String.class;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name ); //$NON-NLS-$
        }
    }

    /**
     * Verifies this entity and its childs using the specified verifier.
     *
     * @param verifier
     *            the verifier instance. If null, a missing verifier status is reported.
     * @param recursive
     *            If true the verify method is called on all child entities.
     * @param status
     *            the status object.
     */
    @Override
    public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, final boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
        // With an AbstractVerifier, the inherited checks run first, then verifySignalIPdu. When
        // recursive is true, the timing and each mapping are verified with recursive true as well.
        // A null verifier or an incompatible one only adds a status, and only when status is
        // non-null.
        if ( verifier instanceof lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier ) {
            super.verify( verifier, recursive, status );
            ((lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier) verifier).verifySignalIPdu(this, status);
            if ( recursive ) {
                if ( getIPduTimingSpecification() != null ) {
                    getIPduTimingSpecification().verify(verifier, true, status);
                }
                for ( final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping child : getSignalToPduMappings_().values() ) {
                    child.verify(verifier, true, status);
                }
            }
        } else if ( verifier == null ) {
            if ( status != null ) { 
               status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu" ) );
            }
        } else {
            if ( status != null ) { 
               status.addStatus( lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu" ) );
            }
        }
    }

    // IModifiable

    @Override
    public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // SignalIPdu. A subclass that does not override this method uses the same name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "SignalIPdu" );
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition( final java.lang.String attributeName ) {
        // Looks up a single definition under the same model type and entity name, by attribute
        // name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "SignalIPdu", attributeName );
    }

}
