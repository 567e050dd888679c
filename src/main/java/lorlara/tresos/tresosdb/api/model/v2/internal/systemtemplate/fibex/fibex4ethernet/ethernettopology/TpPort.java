/*
 * Maps a transport-protocol port entity onto rows of the SYS2_TpPort table and keeps its link to
 * an owning TCP or UDP protocol configuration; the entity has two optional attributes, a
 * dynamic-assignment flag and a port number. The static dbClassLoadTpPort methods run a prepared
 * query and reuse or create one instance per row id through the PersistentEntityCache, and they
 * can also load references. dbLoad fills the attributes from a row, and the setters write through
 * dbSave at once when the object is already persistent. The TcpTp and UdpTp links are read lazily,
 * in one batch for all ports, and the nonRecursiveSet methods keep both sides in step; clearing a
 * link calls dbDelete on this port. The generic model* methods expose the two attributes by name
 * and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TpPort 
    extends AbstractARObject
    implements IPersistentEntity,
               ITpPort,
               IConstants,
               IModelElementNames
{
    /**
     * Bit 0 records whether m_dynamicallyAssigned holds a value and bit 1 whether m_portNumber
     * does. A clear bit means the attribute is unset, and save and the model accessors then ignore
     * the field. Example: after setPortNumber alone the mask is 2; after both setters it is 3.
     */
    private long m_validMask = 0;

    // Attributes
    protected boolean m_dynamicallyAssigned;
    /**
     * These are plain values of the two attributes and mean something only while the matching bit
     * in m_validMask is set. Marking an attribute invalid leaves the old value in place, and
     * getPortNumber or getDynamicallyAssigned still return it.
     */
    protected long m_portNumber;

    // Constructors
    public TpPort()
    {
    }

    // Type
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // This is the public interface type callers see. dbGetType below returns the concrete
        // class instead, and that class keys the entity cache and its loaded flags.
        return ITpPort.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return TpPort.class;
    }

    /**
     * Binds the object to a database row and loads the attributes with its own single-row query.
     * dbClassLoadCreateClassTpPort uses it when no attribute list comes with the row. The id must
     * be non-negative and the database non-null, or dbLoad throws.
     */
    @Deprecated
    public TpPort( TresosDB tresosDB,
                   long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Works like the constructor above, but reads the attributes from the current row of a result
     * that has already been executed. The attribute list locates the columns, so no extra query is
     * issued.
     */
    @Deprecated
    public TpPort( TresosDB tresosDB,
                   long id,
                   ResultSet result,
                   List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result,
                attributes );
    }

    @Override
    public void dbSetTresosDB( TresosDB tresosDB )
    {
        // The early return for an unchanged database lets nonRecursiveSetTcpTp and
        // nonRecursiveSetUdpTp call this on every link change without rerunning the superclass
        // logic.
        if ( m_tresosDB == tresosDB )
        {
            return;
        }

        super.dbSetTresosDB( tresosDB );
    }

    // class db methods
    public static LinkedHashSet<ITpPort> dbClassLoadTpPort( TresosDB tresosDB,
                                                            boolean recurse )
        throws TresosDBException
    {
    	// Loads every TpPort in the table. The ID-only statement is built once and kept under the
    	// name TpPort_selectIds, so later calls reuse it. No attribute list is passed, so each
    	// newly created instance runs its own dbLoad query.
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement( "TpPort_selectIds" );
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement( "TpPort_selectIds",
                                                               accessor.createSelectIds( "SYS2_TpPort",
                                                                                       "ID",
                                                                                       null,
                                                                                       null ) );
        }
        
        return dbClassLoadTpPort( tresosDB,
                                  selectIds,
                                  null,
                                  recurse );
    }

    /**
     * Loads a single TpPort by row id and returns null if binding the id fails or no row matches.
     * Unlike the all-rows variant, this one calls createPreparedStatement every time instead of
     * first asking getPreparedStatement. A bind error is queued on the database, not thrown.
     */
    public static ITpPort dbClassLoadTpPort( TresosDB tresosDB,
                                                 long id,
                                                 boolean recurse )
        throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement( "TpPort_selectClassById",
                                                                                   accessor.createSelectRowById( "SYS2_TpPort",
                                                                                                               "ID",
                                                                                                               null,
                                                                                                               null ) );

        try
        {
            selectClassById.setLong( 1,
                                     id );
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        LinkedHashSet<ITpPort> loadedClasses = dbClassLoadTpPort( tresosDB,
                                                                      selectClassById,
                                                                      null,
                                                                      recurse );
        // The set keeps row order, so if several rows match, the entity from the first row is
        // returned.
        return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<ITpPort> dbClassLoadTpPort( TresosDB tresosDB,
                                                                PreparedStatement statement,
                                                                List<String> attributes,
                                                                boolean recurse )
    {
        return dbClassLoadTpPort( tresosDB,
                                  statement,
                                  attributes,
                                  recurse ,
                                  null );
    }

    /**
     * Core loader: it runs the statement under the accessor lock, turns each row into a cached or
     * new TpPort, and returns them in row order. The LinkedHashSet drops repeats, because the
     * cache hands back the same instance for a repeated id. When referingIds is non-null, each
     * entity is paired with the value of the row's last column. Errors are queued on the database,
     * and the entities collected so far are returned; the result is never null.
     */
    public static LinkedHashSet<ITpPort> dbClassLoadTpPort( TresosDB tresosDB,
                                                                PreparedStatement statement,
                                                                List<String> attributes,
                                                                boolean recurse,
                                                                List<Pair<Long ,ITpPort>> referingIds )
    {
        LinkedHashSet<ITpPort> classes = new LinkedHashSet<ITpPort>();

        try
        {
            ITpPort o;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps this query and its result set from interleaving
            // with other code that synchronizes on the same accessor.
            synchronized ( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch ( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if ( result == null )
                {
                    return classes;
                }

                // The referring id is read from the last column. Example: a join returning ID, two
                // attributes and the referring id has 4 columns, so getLong(4) is used. When no
                // pairs are wanted, the count is not fetched and stays -1.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while ( result.next() )
                {
                    o = dbClassLoadCreateClassTpPort( tresosDB,
                                                          result,
                                                          attributes );
                    // A null comes back when reading the id failed. That row is skipped and the
                    // loop moves to the next one.
                    if ( o == null )
                    {
                        continue;
                    }

                    classes.add( o );

                    if ( referingIds != null )
                    {
                        referingIds.add( new Pair<Long,ITpPort>( new Long( result.getLong( columns ) ), o ) );
                    }
                }
                result.close();
            }

            // References are loaded only after the result set has been closed, so the nested
            // queries in dbLoadReferenced never run against a result that is still open.
            if ( recurse )
            {
                for ( ITpPort o_ : classes )
                {
                    ( (IPersistentEntity) o_ ).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return classes;
        }
    }

    /**
     * Resolves one row to an entity. The id in column 1 is looked up in the persistent cache
     * first, so a row already in memory keeps its existing object and that object's in-memory
     * state. Only on a miss is a new TpPort built and registered. An SQL error queues a failure
     * and yields null, which the caller skips.
     */
    private static ITpPort dbClassLoadCreateClassTpPort( TresosDB tresosDB,
                                                               ResultSet result,
                                                               List<String> attributes )
        throws TresosDBException
    {
        ITpPort o;
        try
        {
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (ITpPort) accessor.getPersistentEntityCache().getEntity( TpPort.class,
                                                                             id );
            if ( o == null )
            {
                if ( attributes == null )
                {
                    // With no attribute list, the constructor issues its own query for this id;
                    // otherwise it reads the columns already present in this row.
                    o = new TpPort( tresosDB,
                                        id );
                }
                else
                {
                    o = new TpPort( tresosDB,
                                        id,
                                        result,
                                        attributes );
                }

                accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
            }
        }
        catch ( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        return o;
    }

    // db attributes methods
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Reloads both attributes through the single-row query for m_dbId.
        return dbLoad( null,
                       null );
    }

    /**
     * Fills the two attributes either from a supplied row or from its own query. It returns false
     * if that query fails or finds no row, and true only after both columns have been read. Both
     * id and database must be set first, or an exception is thrown.
     */
    public boolean dbLoad( ResultSet result,
                           List<String> attributes )
        throws TresosDBException
    {
        if ( m_dbId < 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "id is not set" );
        }
        if ( m_tresosDB == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "TresosDB is not set" );
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            boolean ownQuery = false;
            // Reading from a caller's row needs both arguments. If either is missing, the method
            // queries the row itself and replaces the attribute list with its own column order.
            if ( result == null || attributes == null )
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement( "TpPort_selectClassSingleAttributes" );
                String[] attrs = new String[] { "dynamicallyAssigned"
            ,"portNumber"
            };
                try
                {
                    if ( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement( "TpPort_selectClassSingleAttributes",
                                                                       accessor.createSelectRowById( "SYS2_TpPort",
                                                                                                   "ID",
                                                                                                   null,
                                                                                                   attrs ) );
                    }
                    // This list must follow the column order of attrs, or the index arithmetic
                    // below would pick the wrong column.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1,
                                   m_dbId );

                    result = accessor.executeQuery( stmnt );

                    // The cursor is advanced here only for the method's own query; a
                    // caller-supplied result must already be positioned on the row.
                    if ( result == null || !result.next() )
                    {
                        return false;
                    }
                }
                catch ( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }

            try
            {
                // While m_dbLoop is set, the setters' dbSave calls return at once, so loading does
                // not write the same values back to the row. The finally block clears the flag
                // even when reading fails.
                m_dbLoop = true;

                // Column 1 holds the ID and JDBC columns are 1-based, so attribute k of the list
                // sits in column k+2. Example: with the list dynamicallyAssigned, portNumber, the
                // flag is column 2 and the port number is column 3.
                int idx = attributes.indexOf( "dynamicallyAssigned" ) + 2;
                // The column's metadata type decides the case. A Types.NULL column marks the
                // attribute invalid; any other type is read, and the attribute becomes valid.
                if ( result.getMetaData().getColumnType(idx) != Types.NULL )
                {
                    setDynamicallyAssigned( result.getBoolean( idx ) );
                }
                else
                {
                    setDynamicallyAssignedInvalid();
                }
                idx = attributes.indexOf( "portNumber" ) + 2;
                if ( result.getMetaData().getColumnType(idx) != Types.NULL )
                {
                    setPortNumber( result.getLong( idx ) );
                }
                else
                {
                    setPortNumberInvalid();
                }
                // A caller-supplied result stays open because the caller is still iterating over
                // it.
                if ( ownQuery )
                {
                    result.close();
                }
            }
            catch ( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // This is reset only after a successful load; failed loads return earlier and leave it
            // as it was.
            m_customAttributes = null;
            return true;
        }
    }

    // helper methods
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // With recurse false, both loaders check the per-type loaded flags, so after the first
        // call for any TpPort they return without querying.
        dbLoadTcpTp( false );
        dbLoadUdpTp( false );
    }

    /**
     * Writes attribute values only for an object that already has a database and a row id; a
     * transient object ignores the call, so setters can call it without checking. For a persistent
     * object this takes the update path of the three-argument dbSave.
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        if ( m_tresosDB != null &&
             m_dbId >= 0 )
        {
            dbSave( null,
                    DB_SAVE_BOTH );
        }
    }

    /**
     * Saves attributes and associations, adopting the given database if the object has none yet.
     */
    @Override
    public void dbSave( TresosDB tresosDB )
        throws TresosDBException
    {
        dbSave( tresosDB,
                DB_SAVE_BOTH );
    }

    /**
     * Central save. It validates the target database and refs, then inserts a new row, updates the
     * existing row, or saves only associations. It works inside the caller's transaction if one is
     * open and opens its own otherwise. Statement failures are queued on the database, not thrown;
     * invalid arguments and invalid state do throw.
     */
    @Override
    public void dbSave( TresosDB tresosDB,
                        int refs )
        throws TresosDBException
    {
        // Setters call this during dbLoad, and returning here keeps a load from triggering writes.
        if ( m_dbLoop )
        {
            return;
        }
        // An object that already has a row in one database cannot be saved into a different one.
        if ( tresosDB != null &&
             m_tresosDB != null &&
             tresosDB != m_tresosDB &&
             m_dbId >= 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "Object is already saved to another TresosDB" );
        }
        if ( ( refs & DB_SAVE_BOTH ) == 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                                         "refs is not set" );
        }
        // Saving an already-persistent object into its own database again does nothing unless only
        // associations are requested. Attribute updates come through dbSave() with a null database
        // instead.
        if ( tresosDB != null &&
             m_dbId >= 0 &&
             refs != DB_SAVE_ASSOCIATIONS )
        {
            return;
        }
        // A null argument means the object's current database. A non-null one is adopted, which is
        // how a transient object gets bound on its first save.
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent is the TcpTp or UdpTp returned by modelGetParent. It must already belong to
        // the same database, or the save throws.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ( parentEntity != null &&
             parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE,
                                         "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This method commits or rolls back only a transaction it opened itself; an outer
        // transaction is left to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
            	accessor.beginTransaction();
            }

            // Saving only associations requires an existing row, and no attribute columns are
            // written.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException( TresosDBException.CODE_STATE,
                                                 "Entity is not persistent" );
                }
                dbSaveTcpTp( DB_SAVE_ASSOCIATIONS );
                dbSaveUdpTp( DB_SAVE_ASSOCIATIONS );

            }
            else if ( m_dbId < 0 )
            {
                // New row: the insert statement is prepared once and reused. Parameter 1 is the
                // flag and parameter 2 the port number, matching the column list, and unset
                // attributes are stored as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "TpPort_insertSingleAttributes" );
                try
                {
                    if ( insertSingleAttributes == null )
                    {
                        insertSingleAttributes = accessor.createPreparedStatement( "TpPort_insertSingleAttributes",
                                                                                        accessor.createInsertRow( "SYS2_TpPort",
                                                                                                                null,
                                                                                                                new String[]
                                                                                                                { "dynamicallyAssigned"
                                                                                                                ,"portNumber"
                                                                                                                } ) );
                    }

                    if ( isDynamicallyAssignedValid() )
                    {
                        insertSingleAttributes.setBoolean( 1,
                                                           getDynamicallyAssigned() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 1,
                                                        Types.BOOLEAN );
                    }
                    if ( isPortNumberValid() )
                    {
                        insertSingleAttributes.setLong( 2,
                                                        getPortNumber() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2,
                                                        Types.INTEGER );
                    }

                    // Exactly one affected row counts as success. Any other count queues an error
                    // and returns before the commit, so the finally block rolls back a transaction
                    // opened here.
                    if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " +
                                                                                      getClass().getSimpleName() +
                                                                                      " to database" ) );
                        return;
                    }
                    // The generated id makes the object persistent. Custom attributes can be
                    // saved, and the entity registered in the cache under its id, only after this.
                    m_dbId = accessor.queryId();
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }

                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );

                // Associations are written after the row exists because they need m_dbId.
                if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                {
                    dbSaveTcpTp( DB_SAVE_ASSOCIATIONS );
                    dbSaveUdpTp( DB_SAVE_ASSOCIATIONS );
                }
            }
            else
            {
                // Existing row: the same two columns are written, and the row id is bound as
                // parameter 3 to select the row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "TpPort_updateSingleAttributes" );
                try
                {
                    if ( updateSingleAttributes == null )
                    {
                        updateSingleAttributes = accessor.createPreparedStatement( "TpPort_updateSingleAttributes",
                                                                                        accessor.createUpdateRow( "SYS2_TpPort",
                                                                                                                "ID",
                                                                                                                null,
                                                                                                                new String[]
                                                                                                                { "dynamicallyAssigned"
                                                                                                                ,"portNumber"
                                                                                                                } ) );
                    }

                    if ( isDynamicallyAssignedValid() )
                    {
                        updateSingleAttributes.setBoolean( 1,
                                                           getDynamicallyAssigned() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 1,
                                                        Types.BOOLEAN );
                    }
                    if ( isPortNumberValid() )
                    {
                        updateSingleAttributes.setLong( 2,
                                                        getPortNumber() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2,
                                                        Types.INTEGER );
                    }
                    updateSingleAttributes.setLong( 3,
                                                    m_dbId );

                    // A count other than one, such as zero when the row no longer exists, is
                    // reported, and the method returns without committing.
                    if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " +
                                                                                      m_dbId +
                                                                                      " of SYS2_TpPort" ) );
                        return;
                    }
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }

            if ( !hasTransaction )
            {
            	accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            // A transaction still open here means this method began it and never committed,
            // whether through an early return or an exception, so it is rolled back.
            if ( !hasTransaction && accessor.hasTransaction() )
            {
            	accessor.rollbackTransaction();
            }
        }

        return;
    }

    /**
     * Removes this port from the database in a fixed order: first the TcpTp and UdpTp links, then
     * custom attributes, then the row. Last, it unregisters the port from the cache and detaches
     * it from the database. A non-persistent object is left untouched.
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        if ( !dbIsPersistent() )
        {
            return;
        }

        // Unsetting a link goes through nonRecursiveSetTcpTp or nonRecursiveSetUdpTp, which call
        // dbUnsetTcpTp or dbUnsetUdpTp and thus dbDelete again. That nested call may carry out the
        // whole delete, which the check below detects.
        unsetAllTcpTp();
        unsetAllUdpTp();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }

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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "TpPort_removeSingleAttributes" );
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement( "TpPort_removeSingleAttributes",
                                                                                    accessor.deleteRowById( "SYS2_TpPort",
                                                                                                          "ID" ) );
                }
                removeSingleAttributes.setLong( 1,
                                                m_dbId );

                // The affected-row count is not checked. A failing statement queues an error, and
                // the transaction is still committed.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch ( TresosDBException e1 )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );
            }

            if ( !hasTransaction )
            {
            	accessor.commitTransaction();
            }
        }
        catch ( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() )
            {
            	accessor.rollbackTransaction();
            }
        }

        // This runs even when the row delete failed. Afterwards an id of -1 and a null database
        // mark the object as detached, and a later dbSave with a database would insert a new row.
        accessor.getPersistentEntityCache().removeEntity( this );

        // unset tresos db
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    // References
    private ITcpTp m_tcpTp = null;
    /**
     * Together with m_tcpTp above, this holds the owning transport-protocol configuration. For
     * persistent objects, dbLoadTcpTp and dbLoadUdpTp fill the fields lazily; for transient ones
     * they live only in memory. modelGetParent prefers m_tcpTp when both are set.
     */
    private IUdpTp m_udpTp = null;

    /**
     * Stores the flag, sets bit 0 of the valid mask, and writes through at once when the object is
     * persistent.
     */
    @Override
    public synchronized void setDynamicallyAssigned( boolean dynamicallyAssigned )
        throws TresosDBException
    {
        m_dynamicallyAssigned = dynamicallyAssigned;
        m_validMask |= ( 1 << 0 );
        dbSave();
        return;
    }

    @Override
    public synchronized boolean getDynamicallyAssigned()
    {
        return m_dynamicallyAssigned;
    }

    /**
     * Unlike getDynamicallyAssigned, which returns the field whatever the mask says, this throws
     * when the attribute is unset.
     */
    @Override
    public synchronized boolean getValidDynamicallyAssigned()
        throws TresosDBException
    {
        if ( !isDynamicallyAssignedValid() )
        {
            throw newInvalidQueryException( "DynamicallyAssigned" );
        }

        return getDynamicallyAssigned();
    }

    @Override
    public synchronized boolean isDynamicallyAssignedValid()
    {
        return ( m_validMask & ( 1 << 0 ) ) == ( 1 << 0 );
    }

    @Override
    public synchronized boolean isDynamicallyAssignedOptional()
    {
        return true;
    }

    /**
     * Only the valid bit is cleared. The stored value stays in the field, and the next save writes
     * SQL NULL for the column.
     */
    @Override
    public synchronized void setDynamicallyAssignedInvalid()
        throws TresosDBException
    {
        m_validMask &= ~( 1 << 0 );
        dbSave();
        return;
    }

    /**
     * Example: setPortNumber(8080) on a mask of 1 leaves the mask at 3 and, for a persistent
     * object, updates the portNumber column at once.
     */
    @Override
    public synchronized void setPortNumber( long portNumber )
        throws TresosDBException
    {
        m_portNumber = portNumber;
        m_validMask |= ( 1 << 1 );
        dbSave();
        return;
    }

    @Override
    public synchronized long getPortNumber()
    {
        return m_portNumber;
    }

    /**
     * Throws for an unset port number instead of returning the stale field value.
     */
    @Override
    public synchronized long getValidPortNumber()
        throws TresosDBException
    {
        if ( !isPortNumberValid() )
        {
            throw newInvalidQueryException( "PortNumber" );
        }

        return getPortNumber();
    }

    @Override
    public synchronized boolean isPortNumberValid()
    {
        return ( m_validMask & ( 1 << 1 ) ) == ( 1 << 1 );
    }

    @Override
    public synchronized boolean isPortNumberOptional()
    {
        return true;
    }

    /**
     * Clears bit 1, so a mask of 3 becomes 1; the value stays in m_portNumber.
     */
    @Override
    public synchronized void setPortNumberInvalid()
        throws TresosDBException
    {
        m_validMask &= ~( 1 << 1 );
        dbSave();
        return;
    }

    /**
     * Thin protected wrappers. The getter loads the link first and casts it to the concrete TcpTp
     * class, so the stored link must be a TcpTp or null.
     */
    protected void setTcpTp_( ITcpTp tcpTp )
    {
        setTcpTp( tcpTp );
    }

    protected TcpTp getTcpTp_()
    {
        dbLoadTcpTp( false );
        return (TcpTp) m_tcpTp;
    }

    /**
     * Public setter: it loads the current link, does nothing when given the same object, and
     * otherwise validates the new link and rewires both sides.
     */
    @Override
    public void setTcpTp( ITcpTp tcpTp )
        throws TresosDBException
    {
        dbLoadTcpTp( false );
         
        if ( m_tcpTp ==
             tcpTp )
        {
            return;
        }
        
        checkSetTcpTp( tcpTp );
        nonRecursiveSetTcpTp( tcpTp );
    }
    
    /**
     * Rewires the one-to-one link between this port and a TcpTp on both sides without the
     * validating setter, so the partner can call back without looping. Order matters. The old
     * TcpTp is detached first. For null, the link is dropped and this port deleted. For a non-null
     * TcpTp, its previous port is detached before it is pointed at this one.
     */
    public void nonRecursiveSetTcpTp( ITcpTp tcpTp )
        throws TresosDBException
    {
        dbLoadTcpTp( false );
        
        if ( m_tcpTp ==
             tcpTp )
        {
            return;
        }
        
        ITcpTp old = m_tcpTp;
        if ( old instanceof TcpTp )
        {
            ( (TcpTp) old ).nonRecursiveSetTcpTpPort( null );
        }
        
        // Clearing the link deletes this port through dbUnsetTcpTp and then detaches it from its
        // database. Execution then falls through and stores null again.
        if ( tcpTp == null )
        {
            m_tcpTp = null;
            dbUnsetTcpTp( old );
            dbSetTresosDB( null );
        }
        
        m_tcpTp = tcpTp;
        if ( m_tcpTp != null )
        {
            // A TcpTp holds one port, so its previous TpPort is detached first. If that port's own
            // link is still set, its null branch deletes that port.
            if ( m_tcpTp.getTcpTpPort() instanceof TpPort )
            {
                ( (TpPort) m_tcpTp.getTcpTpPort() ).nonRecursiveSetTcpTp( null );
            }
            
            if ( m_tcpTp instanceof TcpTp )
            {
                ( (TcpTp) m_tcpTp ).nonRecursiveSetTcpTpPort( this );
            }

            // The port joins the database of its new TcpTp, so attaching it to a persistent TcpTp
            // moves it into that database.
            dbSetTresosDB( m_tcpTp.dbGetTresosDB() );
            dbSetTcpTp( m_tcpTp );
        }
    }
    
    /**
     * Null always passes, because clearing is allowed. A port that is in a database but has no
     * parent counts as a root entity and cannot be given one. A TcpTp from another database is
     * rejected as well.
     */
    private void checkSetTcpTp( ITcpTp tcpTp )
        throws TresosDBException
    {
        if ( tcpTp == null )
        {
            return;
        }
        
        if ( dbGetTresosDB() != null &&
             !modelHasParent() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }

        if ( dbGetTresosDB() != null &&
             tcpTp.dbGetTresosDB() != null &&
             dbGetTresosDB() != tcpTp.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    /**
     * dbDelete uses this. Because clearing the link deletes the port, this call can carry out the
     * whole delete.
     */
    protected void unsetAllTcpTp()
        throws TresosDBException
    {
        setTcpTp( null );
    }

    @Override
    public ITcpTp getTcpTp()
        throws TresosDBException
    {
        dbLoadTcpTp( false );
        return m_tcpTp;
    }

    @Override
    public ITcpTp getValidTcpTp()
        throws TresosDBException
    {
        if ( !isTcpTpValid() )
        {
            throw newInvalidQueryException( "TcpTp" );
        }
        return getTcpTp();
    }

    /**
     * A null link counts as unset. For a persistent port the link is loaded first, so the answer
     * reflects the database.
     */
    @Override
    public boolean isTcpTpValid()
        throws TresosDBException
    {
        dbLoadTcpTp( false );
        return ( m_tcpTp != null );
    }

    @Override
    public boolean isTcpTpOptional()
    {
        return true;
    }

    private void dbSetTcpTp( ITcpTp tcpTp )
        throws TresosDBException
    {
        dbSetTcpTp( tcpTp,
                    DB_SAVE_BOTH );
    }

    private void dbSetTcpTp( ITcpTp tcpTp,
                             int ref )
        throws TresosDBException
    {
    }

    /**
     * The argument is ignored; dropping a link always runs dbDelete on this port.
     */
    private void dbUnsetTcpTp( @SuppressWarnings( "unused" ) ITcpTp tcpTp )
    {
        dbDelete();
    }

    /**
     * Fills m_tcpTp for all TpPorts at once. One join query returns each TcpTp with the id of the
     * TpPort it belongs to, and slot 0 of the cache's loaded flags for this class stops repeat
     * queries unless recurse is true. A transient port returns at once and keeps its in-memory
     * link.
     */
    protected void dbLoadTcpTp( boolean recurse )
        throws TresosDBException
    {
        if ( !dbIsPersistent() )
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( recurse ||
                 !cache.isLoaded( dbGetType(),
                                  0 ) )
            {
                // These TcpTp columns go into the join's select list, and the same list is handed
                // to the TcpTp loader.
                List<String> dbLoadAttributesTcpTp = Arrays.asList( new String[] { "keepAlives",
                                                                                   "naglesAlgorithm",
                                                                                   "keepAliveInterval",
                                                                                   "keepAliveProbesMax",
                                                                                   "keepAliveTime",
                                                                                   "receiveWindowMin",
                                                                                   "tcpRetransmissionTimeout" } );
                PreparedStatement query = accessor.getPreparedStatement( "TpPort_dbLoadTcpTp" );
                try
                {
                    if ( query == null )
                    {
                        // The join matches TransportProtocolConfiguration rows to SYS2_TpPort rows
                        // through the TpPort_TcpTp_ID column. The statement is built once and kept
                        // under the name TpPort_dbLoadTcpTp.
                        query = accessor.createPreparedStatement( "TpPort_dbLoadTcpTp",
                                                                       accessor.createSelectIdsFromJoin( "SYS2_TransportProtocolConfiguration",
                                                                                                       "ID",
                                                                                                       "TransportProtocolConfiguration_Type",
                                                                                                       "SYS2_TpPort",
                                                                                                       "ID",
                                                                                                       "TpPort_TcpTp_ID",
                                                                                                       dbLoadAttributesTcpTp.toArray( new String[dbLoadAttributesTcpTp.size()] ) ) );
                    }
                    List<Pair<Long,ITcpTp>> referencedIds = new ArrayList<Pair<Long,ITcpTp>>(); 
                    TcpTp.dbClassLoadTcpTp( m_tresosDB,
                                            query,
                                            dbLoadAttributesTcpTp,
                                            recurse,
                                            referencedIds );
                    
                    // Cleared first, so that if no row names this port, it ends up with no link
                    // instead of a stale one.
                    m_tcpTp = null;
                    boolean isDbClassLoadTpPort = false;
                    for ( Pair<Long,ITcpTp> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ITpPort other = (ITpPort) cache.getEntity( dbGetType(),
                                                                   id );
                        // On the first cache miss, all TpPorts are loaded once so the remaining
                        // ids can be resolved. The flag prevents reloading the whole table for
                        // later misses.
                        if ( other == null &&
                             !isDbClassLoadTpPort )
                        {
                            dbClassLoadTpPort( m_tresosDB,
                                               false );
                            isDbClassLoadTpPort = true;
                            
                            other = (ITpPort) cache.getEntity( dbGetType(),
                                                               id );
                        }
                        
                        // The link is written straight into the field, bypassing the setters, so
                        // nothing is saved back or rewired during loading. Ids that still match no
                        // cached TpPort are skipped.
                        if ( other instanceof TpPort )
                        {
                            ( (TpPort) other ).m_tcpTp = referencedId.getLast();
                        }
                    }
                    // Marked loaded even when no rows came back, so the next call returns without
                    // querying. An exception skips this line, and the next call then queries
                    // again.
                    cache.setLoaded( dbGetType(),
                                     0 );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Acts only for a persistent port that has a link.
     */
    protected void dbSaveTcpTp( int ref )
        throws TresosDBException
    {
        if ( !dbIsPersistent() || m_tcpTp == null )
        {
            return;
        }

        dbSetTcpTp( m_tcpTp,
                    ref );
    }

    /**
     * Thin protected wrappers. The getter loads the link first and casts it to the concrete UdpTp
     * class.
     */
    protected void setUdpTp_( IUdpTp udpTp )
    {
        setUdpTp( udpTp );
    }

    protected UdpTp getUdpTp_()
    {
        dbLoadUdpTp( false );
        return (UdpTp) m_udpTp;
    }

    /**
     * Mirrors setTcpTp for the UDP configuration, with the same checks and the same two-sided
     * rewiring.
     */
    @Override
    public void setUdpTp( IUdpTp udpTp )
        throws TresosDBException
    {
        dbLoadUdpTp( false );
         
        if ( m_udpTp ==
             udpTp )
        {
            return;
        }
        
        checkSetUdpTp( udpTp );
        nonRecursiveSetUdpTp( udpTp );
    }
    
    /**
     * Same rewiring as nonRecursiveSetTcpTp. Clearing the link deletes this port, and the UdpTp's
     * previous port is detached, and possibly deleted, before the UdpTp is pointed here.
     */
    public void nonRecursiveSetUdpTp( IUdpTp udpTp )
        throws TresosDBException
    {
        dbLoadUdpTp( false );
        
        if ( m_udpTp ==
             udpTp )
        {
            return;
        }
        
        IUdpTp old = m_udpTp;
        if ( old instanceof UdpTp )
        {
            ( (UdpTp) old ).nonRecursiveSetUdpTpPort( null );
        }
        
        if ( udpTp == null )
        {
            m_udpTp = null;
            dbUnsetUdpTp( old );
            dbSetTresosDB( null );
        }
        
        m_udpTp = udpTp;
        if ( m_udpTp != null )
        {
            if ( m_udpTp.getUdpTpPort() instanceof TpPort )
            {
                ( (TpPort) m_udpTp.getUdpTpPort() ).nonRecursiveSetUdpTp( null );
            }
            
            if ( m_udpTp instanceof UdpTp )
            {
                ( (UdpTp) m_udpTp ).nonRecursiveSetUdpTpPort( this );
            }

            dbSetTresosDB( m_udpTp.dbGetTresosDB() );
            dbSetUdpTp( m_udpTp );
        }
    }
    
    /**
     * Same rules as checkSetTcpTp: null passes, a root entity in a database cannot gain a parent,
     * and cross-database links are rejected.
     */
    private void checkSetUdpTp( IUdpTp udpTp )
        throws TresosDBException
    {
        if ( udpTp == null )
        {
            return;
        }
        
        if ( dbGetTresosDB() != null &&
             !modelHasParent() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
        }

        if ( dbGetTresosDB() != null &&
             udpTp.dbGetTresosDB() != null &&
             dbGetTresosDB() != udpTp.dbGetTresosDB() )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
    }

    protected void unsetAllUdpTp()
        throws TresosDBException
    {
        setUdpTp( null );
    }

    @Override
    public IUdpTp getUdpTp()
        throws TresosDBException
    {
        dbLoadUdpTp( false );
        return m_udpTp;
    }

    @Override
    public IUdpTp getValidUdpTp()
        throws TresosDBException
    {
        if ( !isUdpTpValid() )
        {
            throw newInvalidQueryException( "UdpTp" );
        }
        return getUdpTp();
    }

    @Override
    public boolean isUdpTpValid()
        throws TresosDBException
    {
        dbLoadUdpTp( false );
        return ( m_udpTp != null );
    }

    @Override
    public boolean isUdpTpOptional()
    {
        return true;
    }

    private void dbSetUdpTp( IUdpTp udpTp )
        throws TresosDBException
    {
        dbSetUdpTp( udpTp,
                    DB_SAVE_BOTH );
    }

    private void dbSetUdpTp( IUdpTp udpTp,
                             int ref )
        throws TresosDBException
    {
    }

    private void dbUnsetUdpTp( @SuppressWarnings( "unused" ) IUdpTp udpTp )
    {
        dbDelete();
    }

    /**
     * Batch loader for the UDP link. It uses slot 1 of the loaded flags, so the TCP and UDP links
     * are tracked separately per class.
     */
    protected void dbLoadUdpTp( boolean recurse )
        throws TresosDBException
    {
        if ( !dbIsPersistent() )
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( recurse ||
                 !cache.isLoaded( dbGetType(),
                                  1 ) )
            {
                // No UdpTp attribute columns are requested. The list is still non-null, and the
                // same empty list is passed to the UdpTp loader.
                List<String> dbLoadAttributesUdpTp = Arrays.asList( new String[] {  } );
                PreparedStatement query = accessor.getPreparedStatement( "TpPort_dbLoadUdpTp" );
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement( "TpPort_dbLoadUdpTp",
                                                                       accessor.createSelectIdsFromJoin( "SYS2_TransportProtocolConfiguration",
                                                                                                       "ID",
                                                                                                       "TransportProtocolConfiguration_Type",
                                                                                                       "SYS2_TpPort",
                                                                                                       "ID",
                                                                                                       "TpPort_UdpTp_ID",
                                                                                                       dbLoadAttributesUdpTp.toArray( new String[dbLoadAttributesUdpTp.size()] ) ) );
                    }
                    List<Pair<Long,IUdpTp>> referencedIds = new ArrayList<Pair<Long,IUdpTp>>(); 
                    UdpTp.dbClassLoadUdpTp( m_tresosDB,
                                            query,
                                            dbLoadAttributesUdpTp,
                                            recurse,
                                            referencedIds );
                    
                    // Cleared first so a port that no UDP row names loses any stale link; matching
                    // ports are then assigned directly below.
                    m_udpTp = null;
                    boolean isDbClassLoadTpPort = false;
                    for ( Pair<Long,IUdpTp> referencedId : referencedIds )
                    {
                        long id = referencedId.getFirst();
                        ITpPort other = (ITpPort) cache.getEntity( dbGetType(),
                                                                   id );
                        if ( other == null &&
                             !isDbClassLoadTpPort )
                        {
                            dbClassLoadTpPort( m_tresosDB,
                                               false );
                            isDbClassLoadTpPort = true;
                            
                            other = (ITpPort) cache.getEntity( dbGetType(),
                                                               id );
                        }
                        
                        if ( other instanceof TpPort )
                        {
                            ( (TpPort) other ).m_udpTp = referencedId.getLast();
                        }
                    }
                    cache.setLoaded( dbGetType(),
                                     1 );
                }
                catch ( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * Acts only for a persistent port with a UDP link.
     */
    protected void dbSaveUdpTp( int ref )
        throws TresosDBException
    {
        if ( !dbIsPersistent() || m_udpTp == null )
        {
            return;
        }

        dbSetUdpTp( m_udpTp,
                    ref );
    }

    // Parent
    @SuppressWarnings( "unchecked" )
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists eleven entity types as possible parents; modelGetParent below resolves only the
        // TcpTp and UdpTp links.
        return Arrays.asList( new Class[] { IARPackage.class,
                                            IAUTOSAR.class,
                                            IApplicationEndpoint.class,
                                            ICommunicationCluster.class,
                                            IEthernetPhysicalChannel.class,
                                            IHttpTp.class,
                                            IRtpTp.class,
                                            ISoAdConfig.class,
                                            ISocketAddress.class,
                                            ITcpTp.class,
                                            IUdpTp.class } );
    }

    // IClassEntity Methods
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is whichever link is set, and TcpTp wins if both are. Each getter may trigger
        // the batch load. With neither link set the result is null, and the checkSet methods then
        // treat the port as a root entity.
        IClassEntity parent = (IClassEntity) getTcpTp();
        if ( parent != null )
        {
            return parent;
        }
        parent = (IClassEntity) getUdpTp();
        if ( parent != null )
        {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a transient instance with both attributes unset and no links.
        return new TpPort();
    }

    @Override
    public String modelGetName( @SuppressWarnings( "unused" ) IClassEntity entity )
    {
        return null;
    }

    /**
     * A port has no children, so the child queries below return empty lists or throw for any name.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds( @SuppressWarnings( "unused" ) String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    @Override
    public void modelAddChild( String name,
                               IClassEntity child )
    {
        // Every name reaches the default branch and throws, and a null name makes the String
        // switch itself throw NullPointerException.
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }

    @Override
    public void modelRemoveChild( String name,
                                  IClassEntity child )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildOrdered( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }

    public Class<?> modelGetChildType( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown child type " + name );
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // A port has no association references, so the reference queries return empty lists or
        // reject every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences( String name )
    {
    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference" );    	
    }

    @Override
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown reference type " + name );
        }
    }

    @Override
    public void modelAddReference( String name,
                                   IClassEntity ref )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown association " + name );
        }
    }

    @Override
    public void modelRemoveReference( String name,
                                      IClassEntity ref )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown association " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueReference( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown association " + name );
        }
    }
    
    public Class<?> modelGetReferenceType( String name )
    {
        switch ( name )
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown association " + name );
        }
    }

    /**
     * Built on first use and shared by all instances. The list is unmodifiable, so callers cannot
     * change it.
     */
    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames()
    {
        if ( s_modelAttributeNames == null )
        {
            List<String> modelAttributeNames = Arrays.asList( new String[] { "dynamicallyAssigned",
                "portNumber" } );
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }

        return s_modelAttributeNames;
    }


    /**
     * Returns an empty list for an unset attribute and a one-element list otherwise; unknown names
     * throw.
     */
    @Override
    public List<Object> modelGetAttribute( String name )
    {
        List<Object> results = new LinkedList<Object>();
        switch ( name )
        {
        case "dynamicallyAssigned":
            if ( isDynamicallyAssignedValid() )
            {
                results.add( getDynamicallyAssigned() );
            }
            break;

        case "portNumber":
            if ( isPortNumberValid() )
            {
                results.add( getPortNumber() );
            }
            break;

        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown attribute " + name );
        }
        return results;
    }

    /**
     * Values come in a fixed order, flag then port number, but unset ones are left out, so
     * positions are not stable. Example: with only the port number set, the result is a single
     * Long.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if ( isDynamicallyAssignedValid() )
        {
            results.add( getDynamicallyAssigned() );
        }
        if ( isPortNumberValid() )
        {
            results.add( getPortNumber() );
        }
        return results;
    }

    /**
     * The value must be a Boolean for dynamicallyAssigned and a Long for portNumber, and it is
     * unboxed before the setter. Another boxed type gives ClassCastException, and null gives
     * NullPointerException. Each call writes through like the setters.
     */
    @Override
    public void modelAddAttribute( String name,
                                   Object value )
    {
        switch ( name )
        {
        case "dynamicallyAssigned":
            setDynamicallyAssigned( (Boolean) value );
            break;
    
        case "portNumber":
            setPortNumber( (Long) value );
            break;
            
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown attribute " + name );
        }
    }

    /**
     * The value is ignored; removal only marks the attribute unset, which writes NULL for a
     * persistent object.
     */
    @Override
    public void modelRemoveAttribute( String name,
                                      @SuppressWarnings( "unused" ) Object ref )
    {
        switch ( name )
        {
        case "dynamicallyAssigned":
            setDynamicallyAssignedInvalid();
            break;
    
        case "portNumber":
            setPortNumberInvalid();
            break;
            
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown attribute " + name );
        }
    }

    /**
     * Each of the two attributes holds exactly one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        switch ( name )
        {
        case "dynamicallyAssigned":
            return true;

        case "portNumber":
            return true;

        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown attribute " + name );
        }
    }

    /**
     * Reports primitive classes, while modelAddAttribute expects the boxed Boolean and Long.
     */
    public Class<?> modelGetAttributeType( String name )
    {
        switch ( name )
        {
        case "dynamicallyAssigned":
            return boolean.class;
        
        case "portNumber":
            return long.class;
        
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                                         "Unknown attribute " + name );
        }
    }

    /**
     * Only AbstractVerifier subclasses can check a port. A null verifier, or a verifier of any
     * other kind, is reported on status when one is given, naming this class.
     */
    @Override
    public void verify( IVerifier verifier,
                        boolean recursive,
                        APIOperationStatus status )
    {
        if ( verifier instanceof AbstractVerifier )
        {
            ( (AbstractVerifier) verifier ).verifyTpPort( this,
                                                              status );
        }
        else if ( verifier == null )
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TpPort" ) );
            }
        }
        else
        {
            if ( status != null )
            {
                status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TpPort" ) );
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name TpPort.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                         "TpPort");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                "TpPort",
                                                                attributeName);
    }
}
