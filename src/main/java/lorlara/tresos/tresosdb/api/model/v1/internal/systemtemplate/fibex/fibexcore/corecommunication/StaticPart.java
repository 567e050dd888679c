package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StaticPart extends AbstractMultiplexedPart implements IPersistentEntity, IStaticPart, IConstants, IModelElementNames {

    /** {@inheritDoc} */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IStaticPart.class;
    }

    /**
     * Computed once at class load. It is written to the MultiplexedPart_Type column on save and
     * compared with that column on load.
     */
    public static final String
        DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StaticPart.class);

    public StaticPart() {
    }

    /**
     * Loads the row for the id at once, through a separate query.
     */
    @Deprecated
    public StaticPart(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the row the caller's result set is positioned on.
     */
    @Deprecated
    public StaticPart(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }

    /** {@inheritDoc} **/
    @Override
    public void dbSetTresosDB( TresosDB tresosDB ) {
        // Assigning the database it already has does nothing; only a change reaches the
        // superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
    }

    /**
     * Loads all instances of this class
     * @param tresosDB TresosDB instance
     * @param recurse load recursively
     * @return loaded class instances
     */
    public static java.util.LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
        TresosDB tresosDB, boolean recurse
    ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement( "StaticPart_selectIds" );
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement( "StaticPart_selectIds",
                accessor.createSelectIds( "SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null ) );
        }
        // Passing no attribute list makes each new instance run its own attribute query.
        return dbClassLoadStaticPart( tresosDB, selectIds, null, recurse );
    }

    /**
     * Loads the class attributes and releationships for the given id
     * @param tresosDB TresosDB instance
     * @param id the object id
     * @param recurse load recursively
     * @return the loaded instance or null
     */
    public static IStaticPart dbClassLoadStaticPart(
        TresosDB tresosDB, long id, boolean recurse
    ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement( "StaticPart_selectClassById",
            accessor.createSelectRowById( "SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", null ));
        try {
            selectClassById.setLong( 1, id );
        } catch (SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IStaticPart> loadedClasses = dbClassLoadStaticPart( tresosDB, selectClassById, null, recurse );
        // Returns the first loaded instance, or null when the id has no row or the row's type is
        // not a StaticPart.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads the class instances selected by the given statement
     * @param tresosDB TresosDB instance
     * @param statement the class instance prepared select statement
     * @return loaded class instances
     */
    public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse
    ) {
        return dbClassLoadStaticPart( tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads the class instances selected by the given statement
     * @param tresosDB TresosDB instance
     * @param statement the class instance prepared select statement
     * @param referingIds if not null, receives the value of the last column paired with each loaded instance
     * @return loaded class instances
     */
    public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IStaticPart>> referingIds
    ) {
        LinkedHashSet<IStaticPart> classes = new LinkedHashSet<IStaticPart>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch (TresosDBException e) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    // Errors are queued rather than thrown, and the caller gets the instances
                    // loaded so far, possibly an empty set.
                    return classes;
                }
                if (result == null) return classes;
                // The column count is read only when referring ids are wanted; the last column
                // then holds the referring id. The -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IStaticPart o = dbClassLoadCreateClassStaticPart( tresosDB, result, attributes );
                    if (o == null) continue;
                    classes.add( o );
                    if (referingIds != null) {
                        referingIds.add( new Pair<Long, IStaticPart>(
                            new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after the result set is fully read and closed,
            // since those loads run further statements through the same accessor.
            if (recurse)
                for (IStaticPart o : classes)
                    ( (IPersistentEntity) o ).dbLoadReferenced();
        } catch (SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
        return classes;
    }

    private static IStaticPart dbClassLoadCreateClassStaticPart(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // Subclass rows are accepted; rows whose discriminator maps to no class or to an
            // unrelated class give null and are skipped by the caller.
            if (type == null || !IStaticPart.class.isAssignableFrom( type ))
                return null;
            // The cache is keyed on AbstractMultiplexedPart, the type shared by every row of
            // SYS_MultiplexedPart. An instance that is already cached is returned as it is and is
            // not refreshed from this row.
            IStaticPart o = (IStaticPart) accessor.getPersistentEntityCache().getEntity(
                AbstractMultiplexedPart.class, id );
            if (o == null) {
                try {
                    // With no attribute list the two-argument constructor runs its own attribute
                    // query; otherwise the row-reading constructor takes the values from the
                    // current row. Both are looked up by reflection, so each subclass must declare
                    // them as public.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
                        o = (IStaticPart) c.newInstance( tresosDB, id );
                    } else {
                        Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                        o = (IStaticPart) c.newInstance( tresosDB, id, result, attributes );
                    }
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                } catch (Exception e) {
                    // Any reflection failure becomes an unchecked exception rather than a queued
                    // error, so it aborts the whole load.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad( null, null );
    }

    /**
     * Loads the single attributes of this object and sets it into a defined state.
     * If the result set or the attribute list is null, the attributes are loaded
     * with a separate request.
     * @param result result set positioned on the row of this object, or null
     * @param attributes list of attribute names contained in the result set, or null
     * @return true if the object was loaded, false otherwise
     */
    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
        // Preconditions throw, while query failures below are only queued and reported as false.
        if (m_dbId < 0)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        if (m_tresosDB == null)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument being null makes this method issue its own query, and the caller's
            // attribute list is then replaced by attrs, so column positions follow attrs.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "StaticPart_selectClassSingleAttributes" );
                String[] attrs = new String[] {"bitLength", "startPosition", "pduMultiplexerDataPartByteOrder"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement( "StaticPart_selectClassSingleAttributes",
                            accessor.createSelectRowById( "SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", attrs ) );
                    }
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            try {
                String discriminator = result.getString( 2 );
                // Here the discriminator must equal this exact class's value, so a subclass row is
                // rejected with INVALID_TYPE, unlike the class loaders, which accept subclasses.
                if (!DB_DISCRIMINATOR_VALUE.equals( discriminator )) {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            try {
                // dbSave returns at once while this flag is set, so any save set off by the
                // setters below does not write the freshly loaded values straight back to the row.
                m_dbLoop = true;
                // Column 1 holds the ID and column 2 the type discriminator, so an attribute's
                // column is its list position plus 3. For example, "startPosition" at position 1
                // is read from column 4, whether the list came from the caller or from attrs
                // above.
                int idx = attributes.indexOf( "bitLength" ) + 3;
                // A column whose reported type is NULL leaves the attribute invalid instead of
                // reading a default value into it.
                if (result.getMetaData().getColumnType( idx ) != Types.NULL)
                    setBitLength( result.getLong( idx ) );
                else
                    setBitLengthInvalid();
                idx = attributes.indexOf( "startPosition" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != Types.NULL)
                    setStartPosition( result.getLong( idx ) );
                else
                    setStartPositionInvalid();
                idx = attributes.indexOf( "pduMultiplexerDataPartByteOrder" ) + 3;
                if (result.getMetaData().getColumnType( idx ) != Types.NULL)
                    setPduMultiplexerDataPartByteOrder( ByteOrderEnum.valueOf( result.getString( idx ) ) );
                else
                    setPduMultiplexerDataPartByteOrderInvalid();

                // Only a result set opened here is closed; a caller's result set stays open on its
                // row.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                // Cleared in every case, including an SQL failure half way through the attributes,
                // so later saves of this object are not silently skipped.
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * (Re)loads all associated object
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadIPdu( false );
        dbLoadMultiplexedIPdu( false );
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that is not persistent or not attached to a database.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave( null, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        if (m_dbLoop)
            return;
        // A persistent object cannot be moved to a second database.
        if (tresosDB != null && m_tresosDB != null &&
            tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        // refs is a bit mask: 1 writes the single attributes and 2 writes the references. A value
        // with neither bit set is rejected; 3 does both.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        // When a database is passed for an object that is already persistent, only a
        // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on; any other refs value returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // A root entity (null parent) passes; otherwise the parent must be in the target database.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened; this call begins and commits one only
        // when none is open. The finally block rolls back only a transaction begun here that is
        // still open, which is what happens after each early return on a failed insert or update.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                dbSaveIPdu( DB_SAVE_ASSOCIATIONS );
                dbSaveMultiplexedIPdu( DB_SAVE_ASSOCIATIONS );
            } else if( m_dbId < 0 ) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "StaticPart_insertSingleAttributes" );
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement( "StaticPart_insertSingleAttributes",
                            accessor.createInsertRow( "SYS_MultiplexedPart", "MultiplexedPart_Type", new String[] {
                                "bitLength", "startPosition", "pduMultiplexerDataPartByteOrder"} ) );
                    }
                    // Parameter order: 1 is the discriminator, and 2 to 4 follow the column array
                    // above (bitLength, startPosition, byte order). Changing that array means
                    // renumbering these parameters.
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if (isBitLengthValid())
                        insertSingleAttributes.setLong( 2, getBitLength() );
                    else
                        insertSingleAttributes.setNull( 2, Types.INTEGER );
                    if (isStartPositionValid())
                        insertSingleAttributes.setLong( 3, getStartPosition() );
                    else
                        insertSingleAttributes.setNull( 3, Types.INTEGER );
                    if (isPduMultiplexerDataPartByteOrderValid())
                        insertSingleAttributes.setString( 4, getPduMultiplexerDataPartByteOrder().toString() );
                    else
                        insertSingleAttributes.setNull( 4, Types.VARCHAR );

                    if (accessor.executeUpdate( insertSingleAttributes ) != 1) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + getClass().getSimpleName() + " to database") );
                        return;
                    }
                    // The new id is read straight after the insert, before any other statement
                    // runs on the accessor.
                    m_dbId = accessor.queryId();
                 } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                dbSaveCustomAttributes();
                // The object enters the cache only once it has an id, so later loads of that id
                // return this instance.
                accessor.getPersistentEntityCache().addEntity( this );
                // A refs value with bit 2 set, such as 3, also writes the references after the
                // insert.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveIPdu( DB_SAVE_ASSOCIATIONS );
                    dbSaveMultiplexedIPdu( DB_SAVE_ASSOCIATIONS );
                }
            } else {
                // Updating an object that is already persistent writes only the single attributes;
                // references are written only when refs == 2.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "StaticPart_updateSingleAttributes" );
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement( "StaticPart_updateSingleAttributes",
                            accessor.createUpdateRow( "SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", new String[] {
                                "bitLength", "startPosition", "pduMultiplexerDataPartByteOrder"} ) );
                    }
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if (isBitLengthValid())
                        updateSingleAttributes.setLong( 2, getBitLength() );
                    else
                        updateSingleAttributes.setNull( 2, Types.INTEGER );
                    if (isStartPositionValid())
                        updateSingleAttributes.setLong( 3, getStartPosition() );
                    else
                        updateSingleAttributes.setNull( 3, Types.INTEGER );
                    if (isPduMultiplexerDataPartByteOrderValid())
                        updateSingleAttributes.setString( 4, getPduMultiplexerDataPartByteOrder().toString() );
                    else
                        updateSingleAttributes.setNull( 4, Types.VARCHAR );
                    // Parameter 5 is the row id; parameters 1 to 4 match the insert.
                    updateSingleAttributes.setLong( 5, m_dbId );
                    // Exactly one row must change; any other count counts as a failure, and the
                    // transaction begun here is rolled back.
                    if (accessor.executeUpdate( updateSingleAttributes ) != 1) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " +
                            m_dbId + " of SYS_MultiplexedPart" ) );
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
    /**
     * Removes the object from the database
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) return;
        // References are released before the row is deleted.
        unsetAllIPdu();
        unsetAllMultiplexedIPdu();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "StaticPart_removeSingleAttributes" );
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement( "StaticPart_removeSingleAttributes",
                        accessor.deleteRowById( "SYS_MultiplexedPart", "ID" ) );
                removeSingleAttributes.setLong( 1, m_dbId );
                accessor.executeUpdate( removeSingleAttributes );
            } catch (TresosDBException e) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // The object is detached from the cache and marked non-persistent afterwards in every
        // case; a failed delete statement is reported only through the queued error.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private IMultiplexedIPdu m_multiplexedIPdu = null;

    /**
     * setter for multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu
     * This method should be only used inside the TresosDB framework.
     * @param multiplexedIPdu value to set
     */
    protected void setMultiplexedIPdu_( IMultiplexedIPdu multiplexedIPdu ) {
        setMultiplexedIPdu( multiplexedIPdu );
    }

    /**
     * Unsafe getter for multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu.
     * This method should be only used inside the TresosDB framework.
     * @return the value of multiplexedIPdu.
     */
    protected MultiplexedIPdu getMultiplexedIPdu_() {
        dbLoadMultiplexedIPdu( false );
        return (MultiplexedIPdu)m_multiplexedIPdu;
    }

    /**
     * Sets multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu.
     * @param multiplexedIPdu value to set
     * @throws TresosDBException
     */
    @Override
    public void setMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu ) throws TresosDBException {
        dbLoadMultiplexedIPdu( false );
        // Setting the same value returns before the precondition checks run.
        if (m_multiplexedIPdu == multiplexedIPdu) return;
        checkSetMultiplexedIPdu( multiplexedIPdu );
        nonRecursiveSetMultiplexedIPdu( multiplexedIPdu );
    }

    /**
     * Sets multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu.
     * Unlike setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu), this method skips the precondition
     * checks; the opposite side of the relationship is updated without recursion.
     * @param multiplexedIPdu value to set
     * @throws TresosDBException 
     */
    public void nonRecursiveSetMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu ) throws TresosDBException {
        // The old parent is detached before the new one is attached, so this part is never listed
        // under two parents at once.
        dbLoadMultiplexedIPdu( false );
        if (m_multiplexedIPdu == multiplexedIPdu) return;
        IMultiplexedIPdu old = m_multiplexedIPdu;
        if (old instanceof MultiplexedIPdu) ((MultiplexedIPdu)old).nonRecursiveRemoveStaticPart( this );
        if (multiplexedIPdu == null) {
            // The field is cleared before dbUnsetMultiplexedIPdu, because that call runs dbDelete,
            // whose unsetAllMultiplexedIPdu then finds null and returns instead of coming back
            // here.
            m_multiplexedIPdu = null;
            dbUnsetMultiplexedIPdu( old );
            dbSetTresosDB( null );
        }
        m_multiplexedIPdu = multiplexedIPdu;
        if (m_multiplexedIPdu != null) {
            // The inverse side is updated through its non-recursive method, so it does not call
            // back into this setter.
            if (m_multiplexedIPdu instanceof MultiplexedIPdu) ((MultiplexedIPdu)m_multiplexedIPdu).nonRecursiveAddStaticPart( this );
            // The part takes on the database of its new parent.
            dbSetTresosDB( m_multiplexedIPdu.dbGetTresosDB() );
            dbSetMultiplexedIPdu( m_multiplexedIPdu );
        }
    }

    /**
     * Checks the setMultiplexedIPdu precondition
     */
    private void checkSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
        // Clearing the parent is always allowed.
        if (multiplexedIPdu == null) return;
        // A persistent object without a parent is a root entity and may not be given one.
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        // The check applies only when both sides belong to a database; if either is detached, it
        // passes.
        if (dbGetTresosDB() != null && multiplexedIPdu.dbGetTresosDB() != null &&
            dbGetTresosDB() != multiplexedIPdu.dbGetTresosDB())
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }

    /**
     * Removes reference multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu
     */
    protected void unsetAllMultiplexedIPdu() throws TresosDBException {
        setMultiplexedIPdu( null );
    }

    /**
     * Getter for multiplexedIPdu from lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu.
     * @return the value of multiplexedIPdu.
     */
    @Override
    public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException {
        dbLoadMultiplexedIPdu( false );
        return m_multiplexedIPdu;
    }

    /**
     * Checks if the multiplexedIPdu is valid.
     * @return true if the multiplexedIPdu is set, false otherwise.
     */
    @Override
    public boolean isMultiplexedIPduValid() throws TresosDBException {
        return getMultiplexedIPdu() != null;
    }

    /**
     * Returns true if the multiplexedIPdu is optional.
     * @return true if the multiplexedIPdu is optional.
     */
    @Override
    public boolean isMultiplexedIPduOptional() { return true; }

    private void dbSetMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu ) throws TresosDBException {
        dbSetMultiplexedIPdu( multiplexedIPdu, DB_SAVE_BOTH );
    }

    private void dbSetMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu, int ref ) throws TresosDBException {
    }

    /**
     * Detaching this part from its containing MultiplexedIPdu deletes its row from the database.
     */
    private void dbUnsetMultiplexedIPdu( IMultiplexedIPdu multiplexedIPdu ) throws TresosDBException {
        dbDelete();
    }

    /**
     * DB Loader for the MultiplexedIPdu association. Used to preload associated object
     * for performance reasons.
     *
     * @param recurse load recursively
     */
    protected void dbLoadMultiplexedIPdu( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Runs the query when a recursive reload is requested or the association has not
                // been loaded yet for this type.
                if (recurse || !cache.isLoaded(
                    dbGetType(), 2)) {
                    List<String> dbLoadAttributesMultiplexedIPdu =
                        Arrays.asList(new String[] {
                        "length", "unusedBitPattern", "category", "shortName",
                        "uuid", "selectorFieldByteOrder", "selectorFieldStartPosition",
                        "selectorFieldLength", "triggerMode" } );
                    PreparedStatement query = accessor.getPreparedStatement( "StaticPart_dbLoadMultiplexedIPdu" );
                    try {
                        if (query == null) {
                            // The join selects each SYS_Pdu row referenced by
                            // StaticPart_MultiplexedIPdu_ID, and its last column gives the id of
                            // the referring StaticPart, which is paired with the loaded IPdu.
                            query = accessor.createPreparedStatement( "StaticPart_dbLoadMultiplexedIPdu",
                                accessor.createSelectIdsFromJoin( "SYS_Pdu", "ID", "Pdu_Type",
                                    "SYS_MultiplexedPart", "ID", "StaticPart_MultiplexedIPdu_ID",
                                    dbLoadAttributesMultiplexedIPdu.toArray(
                                        new String[dbLoadAttributesMultiplexedIPdu.size()]) ) );
                        }
                        List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
                        MultiplexedIPdu.dbClassLoadMultiplexedIPdu( m_tresosDB, query,
                            dbLoadAttributesMultiplexedIPdu, recurse, referencedIds );
                        m_multiplexedIPdu = null;
                        boolean staticPartLoaded = false;
                        // The query returns the pairing for every StaticPart, not just this one,
                        // so each cached StaticPart gets its field filled here. A part that no row
                        // refers to keeps null, which is why this object's field was cleared
                        // first.
                        for (Pair<Long, IMultiplexedIPdu> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IStaticPart other = (IStaticPart)cache.getEntity( dbGetType(), id );
                            // A referring part that is not cached triggers one load of all
                            // StaticPart rows; the flag keeps this to a single load per pass. A
                            // part still missing after that is skipped.
                            if (other == null && !staticPartLoaded) {
                                 dbClassLoadStaticPart( m_tresosDB, false );
                                 staticPartLoaded = true;
                                 other = (IStaticPart)cache.getEntity( dbGetType(), id );
                            }
                            if (other instanceof StaticPart)
                                ((StaticPart)other).m_multiplexedIPdu = referencedId.getLast();
                        }
                        // Marks the association as loaded for the whole type, so later getters
                        // skip the query until a recursive load forces it again.
                        cache.setLoaded( dbGetType(), 2 );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }

    protected void dbSaveMultiplexedIPdu( int ref ) throws TresosDBException {
        // Only a persistent object with a set parent writes this reference.
        if (dbIsPersistent() && m_multiplexedIPdu != null)
            dbSetMultiplexedIPdu( m_multiplexedIPdu, ref );
    }

    /**
     * Returns the ordered list of parent entity types.
     * @return the ordered list of parent entity types, empty if this class has no parents
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class } );
    }

    /**
     * Returns the parent entity.
     * @return the parent entity or null if the entity is a root entity
     */
    @Override
    public IClassEntity modelGetParent() {
        // Only the containing MultiplexedIPdu is consulted, so a part without one counts as a root
        // entity.
        IClassEntity parent = (IClassEntity)getMultiplexedIPdu();
        if (parent != null) return parent;
        return null;
    }

    /**
     * Returns if the object has an parent entity.
     * @return true if the object has an parent entity
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new model instance of this entity that is not contained
     * in the database. The returned entity is of the same type as this entity.
     * @return new model instance
     */
    @Override
    public IClassEntity newInstance() {
        return new StaticPart();
    }

    /**
     * Returns the namespace name dependent entity name
     * @param entity the entity instance or null if the name is requested for the
     * named root entity
     * @return the name of the entity
     */
    @Override
    public String modelGetName( IClassEntity entity ) {
        return null;
    }

    /**
     * Returns true if this entity accepts childs, false otherwise
     * @return true if this entity accepts childs, false otherwise
     */
    public boolean modelAcceptsChilds() { 
        return false;
    }

    /**
     * Returns the list of the possible child names for this class
     * @return the list of the possible child names for this class
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a list of all children
     * @return a list of all children
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns a list of all children of the specified name
     * @param name the name of the children to return
     * @return a list of all children of the specified name
     */
    @Override
    public List<IClassEntity> modelGetChilds( final String name ) {
        return new java.util.LinkedList<IClassEntity>();
    }

    /**
     * Adds a child of the specified name.
     * @param name the name of the children to add
     * @param child the instance that will be added
     */
    @Override
    public void modelAddChild( final String name, final IClassEntity child ) {
        // This entity has no children, so every name is rejected.
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Removes a child of the specified name.
     * @param name the name of the children to remove
     * @param child the instance that will be removed
     */
    @Override
    public void modelRemoveChild( final String name, final IClassEntity child ) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Checks if the child of the specified name is a single value
     * @param name the name of the child
     * @return true if the child of the specified name is a single value, false otherwise
     */
    @Override
    public boolean modelIsSingleValueChild( final String name ) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Checks if the child of the specified name is atpSplitable
     * @param name the name of the child
     * @return true if the child of the specified name is atpSplitable, false otherwise
     */
    @Override
    public boolean modelIsChildAtpSplitable( final String name ) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Checks if the child of the specified name is orderered or not
     * @param name the name of the child
     * @return true if the child of the specified name is ordered, false otherwise
     */
    @Override
    public boolean modelIsChildOrdered( final String name ) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Sorts the ordered child list of the specified type
     * @param name the name of the child
     * @param comparator the comparator that implements the sort algorithm
     */
    public void modelSortOrderedChilds( final String name, final Comparator<IClassEntity> comparator ) {
        switch (name) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    private static List<String> s_modelReferenceNames = null;


    /**
     * Returns the class type of the child with the specified name
     * @param name the name of the child to check
     * @return the class type of the child with the specified name
     */
    public Class<?> modelGetChildType( final String name ) {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    /**
     * Returns the names of the possible associations
     * @return the names of the possible associations
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Concurrent first calls may each build a list; the lists they build are equal.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList( new String[] {
                    "iPdu" } );
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a list of all associations of this element
     * @return a list of all associations of this element
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getIPdu() != null)
            results.add( (IClassEntity)getIPdu() );
        return results;
    }

    /**
     * Returns a list of all associations of the specified name
     * @param name the name of the association
     * @return a list of all associations of the specified name
     */
    @Override
    public List<IClassEntity> modelGetReferences( final String name ) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch( name ) {
            case "iPdu":
                if (getIPdu() != null)
                    results.add( (IClassEntity)getIPdu() );
                return results;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Checks if the association of the specified name is atpSplitable
     * @param name the name of the association to check
     * @return true if the association is atpSplitable, false otherwise
     */
    @Override
    public boolean modelIsReferenceAtpSplitable( final String name ) {
        switch( name ) {
            case "iPdu":
                return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Checks if the association of the specified name is autosarOrig
     * @param name the name of the association to check
     * @return true if the association is autosarOrig, false otherwise
     */
    @Override
    public boolean modelIsReferenceAutosarOrig( final String name ) {
        switch( name ) {
            case "iPdu":
                return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Checks if the list of the specified association is ordered
     * @param name the name of the association to check
     * @return true if the list of the specified association is ordered, false otherwise
     */
    @Override
    public boolean modelIsReferenceOrdered( final String name ) {
        switch( name ) {
            case "iPdu":
                return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Sorts the ordered association list of the specified name
     * @param name the name of the child
     * @param comparator the comparator that implements the sort algorithm
     */
    public void modelSortOrderedReferences( final String name, final Comparator<IClassEntity> comparator ) {
        switch( name ) {
            case "iPdu":
                // iPdu is not ordered, so this method throws for every name.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " +
                    name + " is not ordered" );
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    /**
     * Adds an association of the specified name.
     * @param name the name of the association to add
     * @param ref the instance that will be added
     */
    @Override
    public void modelAddReference( final String name, final IClassEntity ref ) {
        switch( name ) {
            case "iPdu":
                // The type is checked before the setter, so a wrong type fails with a
                // TresosDBException rather than a cast error.
                if (!(ref instanceof ISignalIPdu))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName() );
                setIPdu( (ISignalIPdu)ref );
                return;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Removes an association of the specified name.
     * @param name the name of the association to remove
     * @param ref the instance that will be removed
     */
    @Override
    public void modelRemoveReference( final String name, final IClassEntity ref ) {
        switch( name ) {
            case "iPdu":
                if (!(ref instanceof ISignalIPdu))
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName() );
                // Any ISignalIPdu clears the single reference, whichever instance is passed.
                setIPdu( null );
                return;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Checks if the association of the specified name is a single value
     * @param name the name of the association to check
     * @return true if the association is a single value, false otherwise
     */
    @Override
    public boolean modelIsSingleValueReference( final String name ) {
        switch( name ) {
            case "iPdu":
                return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    private static List<String> s_modelAttributeNames = null;


    /**
     * Returns the class type of the association with the specified name
     * @param name the name of the association to check
     * @return the class type of the association with the specified name
     */
    public Class<?> modelGetReferenceType( final String name ) {
        switch( name ) {
            case "iPdu":
                return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    /**
     * Returns all available attribute names of this element
     * @return all available attribute names of this element
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList( new String[] {
                    "bitLength", "startPosition", "pduMultiplexerDataPartByteOrder" } );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list of all values of the specified attribute
     * @param name the name of the attribute to return
     * @return a list of all values of the specified attribute
     */
    @Override
    public List<Object> modelGetAttribute( final String name ) {
        List<Object> results = new LinkedList<Object>();
        switch( name ) {
            case "bitLength":
                // An invalid attribute gives an empty list; an unknown name throws.
                if (isBitLengthValid())
                    results.add( getBitLength() );
                break;
            case "startPosition":
                if (isStartPositionValid())
                    results.add( getStartPosition() );
                break;
            case "pduMultiplexerDataPartByteOrder":
                if (isPduMultiplexerDataPartByteOrderValid())
                    results.add( getPduMultiplexerDataPartByteOrder() );
                break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }

    /**
     * Returns a list of all attributes of this element
     * @return a list of all attributes of this element
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // The order follows modelGetAttributeNames, but invalid attributes are left out, so
        // positions shift. For example, with bitLength invalid the list is [startPosition, byte
        // order].
        if (isBitLengthValid())
            results.add( getBitLength() );
        if (isStartPositionValid())
            results.add( getStartPosition() );
        if (isPduMultiplexerDataPartByteOrderValid())
            results.add( getPduMultiplexerDataPartByteOrder() );
        return results;
    }


    /**
     * Adds an attribute of the specified name.
     * @param name the name of the attribute to add
     * @param value the instance that will be added
     */
    @Override
    public void modelAddAttribute( final String name, final Object value ) {
        switch( name ) {
            case "bitLength":
                // value must be a Long for the two long attributes and a ByteOrderEnum for the
                // byte order; any other type fails the cast.
                setBitLength( (Long)value );
                break;
            case "startPosition":
                setStartPosition( (Long)value );
                break;
            case "pduMultiplexerDataPartByteOrder":
                setPduMultiplexerDataPartByteOrder( (ByteOrderEnum)value );
                break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * Removes an attribute of the specified name.
     * @param name the name of the attribute to remove
     * @param value the instance that will be removed
     */
    @Override
    public void modelRemoveAttribute( final String name, final Object value ) {
        switch( name ) {
            case "bitLength":
                // The value argument is ignored; the attribute is marked invalid.
                setBitLengthInvalid();
                break;
            case "startPosition":
                setStartPositionInvalid();
                break;
            case "pduMultiplexerDataPartByteOrder":
                setPduMultiplexerDataPartByteOrderInvalid();
                break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * Checks if the value of the specified name is a single value
     * @param name the name of the attribute to check
     * @return true if the attribute is a single value, false otherwise
     */
    @Override
    public boolean modelIsSingleValueAttribute( final String name ) {
        switch( name ) {
            case "bitLength":
                return true;
            case "startPosition":
                return true;
            case "pduMultiplexerDataPartByteOrder":
                return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /**
     * Returns the class type of the attribute with the specified name
     * @param name the name of the attribute to check
     * @return the class type of the attribute with the specified name
     */
    public Class<?> modelGetAttributeType( final String name ) {
        switch( name ) {
            case "bitLength":
                return long.class;
            case "startPosition":
                return long.class;
            case "pduMultiplexerDataPartByteOrder":
                return lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    /** {@inheritDoc} */
    @Override
    public void verify( IVerifier verifier, boolean recursive,
            APIOperationStatus status ) {
        // Only an AbstractVerifier runs the checks, first the superclass checks and then the
        // StaticPart checks. A null or foreign verifier is only reported, and only when a status
        // object is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify( verifier, recursive, status );
            ((AbstractVerifier)verifier).verifyStaticPart( this, status );
        } else if(verifier == null) {
            if (status != null)
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart" ) );
        } else {
            if (status != null)
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart" ) );
        }
    }


    /** {@inheritDoc} */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up under the model type and the fixed name "StaticPart".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "StaticPart" );
    }

    /** {@inheritDoc} */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition( 
                dbGetFactory().getModelType(), "StaticPart", attributeName);
    }
    
}
