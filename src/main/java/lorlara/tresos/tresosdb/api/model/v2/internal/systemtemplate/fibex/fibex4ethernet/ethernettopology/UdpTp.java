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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * Data class for table SYS2_TransportProtocolConfiguration
 */
@SuppressWarnings({"unused"})
public class UdpTp extends AbstractTcpUdpConfig implements IPersistentEntity, IUdpTp, IConstants, IModelElementNames
{
    /**
     * Empty Constructor, for internal only.
     */
    public UdpTp()
    {
    }

    public Class<? extends IEntity> getClassType(){
        return IUdpTp.class;
    }

    // =======================================================================
    // Database related
    //

    /**
     * discriminator for this class (internal use only)
     */
    public static final String DB_DISCRIMINATOR_VALUE =
           	 TresosDBFactory.getInstance().getType(UdpTp.class);

    /**
     * Constructor; loads the entity from the database. Intended for internal use only.
     */
    @Deprecated
    public UdpTp(TresosDB tresosDB,long id)
    {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
    }

    /**
     * Constructor; loads the entity using the given resultset and attribute list.
     */
    @Deprecated
    public UdpTp(TresosDB tresosDB,long id,ResultSet result,List<String> initAttributes)
    {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad( result, initAttributes );
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early avoids propagating the same database to the port again.
		if ( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB(tresosDB);
		// The owned port must follow this object into the new database.
		if ( m_udpTpPort!= null )
		    ((AbstractARObject)m_udpTpPort).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all instances of this class from the database. Will also load
     * instances of subtypes. If the boolean parameter <code>recurse</code>
     * is true, all reachable objects are loaded as well.
     *
     * @param tresosDB TresosDB of interest
     * @param recurse  if true, all reachable objects are loaded.
     * @return a set of loaded objects
     * @throws TresosDBException if a database error occurs.
     */
    public static LinkedHashSet<IUdpTp> dbClassLoadUdpTp(TresosDB tresosDB,boolean recurse)
    	throws TresosDBException
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached by name in the accessor and built only on first use.
        PreparedStatement stmt = accessor.getPreparedStatement("UdpTp_selectIds");
		if ( stmt == null ) {
            stmt = accessor.createPreparedStatement("UdpTp_selectIds",
            	accessor.createSelectIds("SYS2_TransportProtocolConfiguration","ID","TransportProtocolConfiguration_Type",null));
        }
		return dbClassLoadUdpTp(tresosDB,stmt,null,recurse);
    }

    /**
     * Loads one instance of this class from the database. Will also load
     * instances of subtypes. If the boolean parameter <code>recurse</code>
     * is true, all reachable objects are loaded as well.
     *
     * @param tresosDB TresosDB of interest
     * @param recurse  if true, all reachable objects are loaded.
     * @return the loaded object, or null if none was found
     * @throws TresosDBException if a database error occurs.
     */
    public static IUdpTp dbClassLoadUdpTp(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement stmt = accessor.createPreparedStatement("UdpTp_selectClassById",
            	accessor.createSelectRowById("SYS2_TransportProtocolConfiguration","ID","TransportProtocolConfiguration_Type",null));
		try {
		    stmt.setLong(1,id);
		} catch ( SQLException e ) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
		    return null;
		}
		LinkedHashSet<IUdpTp> c = dbClassLoadUdpTp(tresosDB,stmt,null,recurse);
		// Only the first loaded object is returned; an empty result gives null.
		return c == null || c.size() <= 0 ? null : c.iterator().next();
    }

	/**
	 * Internal for database use only!
	 */
    public static LinkedHashSet<IUdpTp> dbClassLoadUdpTp(TresosDB tresosDB,PreparedStatement statement,
    	List<String> attributes,boolean recurse )
    {
		return dbClassLoadUdpTp( tresosDB, statement, attributes, recurse, null );
    }

	/**
	 * Internal for database use only!
	 *
	 * If referencedIds is not null, the value of the last column of each row
	 * is added to it together with the loaded object.
	 */
    public static LinkedHashSet<IUdpTp> dbClassLoadUdpTp(
    	TresosDB tresosDB,PreparedStatement stmt,
    	List<String> initAttributes,boolean recurse,
    	List<Pair<Long,IUdpTp>> referencedIds )
    {
		LinkedHashSet<IUdpTp> classes = new LinkedHashSet<IUdpTp>();
		try {
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // Query execution and result iteration are serialized on the accessor.
		    synchronized(accessor) {
			    ResultSet result = null;
			    try {
			        result = accessor.executeQuery(stmt);
			    } catch ( TresosDBException e ) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			        return classes;
			    }
			    if ( result == null )
			        return classes;
			    // The last column of each row holds the referencing id, e.g. TpPort_UdpTp_ID in
			    // dbLoadUdpTpPort. It is -1 when no ids are collected, and then it is never read.
			    final int referencedIdIndex = referencedIds != null ? result.getMetaData().getColumnCount() : - 1;
				while ( result.next() ) {
				    IUdpTp o = dbClassLoadCreateClassUdpTp(tresosDB,result,initAttributes);
				    if ( o == null )
				        continue;
				    classes.add(o);
				    if ( referencedIds != null ) {
				        referencedIds.add(new Pair<Long,IUdpTp>(
				        		new Long(result.getLong(referencedIdIndex)),
				        		o) );
				    }
				}
				result.close();
		    }
		} catch ( SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	        return classes;
		}
		// Referenced objects are loaded after the result set is closed and the lock is released.
		if ( recurse ) {
		    // load not yet loaded objects
		    for ( IUdpTp o : classes ) {
		        ((IPersistentEntity)o).dbLoadReferenced();
		    }
		}
		return classes;
    }

    private static IUdpTp dbClassLoadCreateClassUdpTp(TresosDB tresosDB,ResultSet result,List<String> attributes)
    	throws TresosDBException
    {
		try {
			// Column 1 is the ID and column 2 the discriminator, so every select used here must
			// keep this column order.
			long id = result.getLong(1); // auto mapping of primary key!
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
        	Class<?> type = tresosDB.getFactory().getClass(discriminator);
        	// Rows whose discriminator is unknown, or not a UdpTp type, yield null and are skipped
        	// by the caller.
        	if ( type == null || ! IUdpTp.class.isAssignableFrom(type) )
        	    return null;
			// The cache is keyed by the common base type, so all configurations stored in this
			// table share one id space. A cached instance is reused, which keeps one object per
			// row.
			IUdpTp o = (IUdpTp) accessor.getPersistentEntityCache().getEntity(AbstractTransportProtocolConfiguration.class,id);
			if ( o == null ) {
	        	try {
					if ( attributes == null ) {
			        	// Every class that a discriminator maps to must offer these public
			        	// constructors. Any reflection failure becomes an IllegalStateException
			        	// rather than a queued error.
			        	Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
			        	o = (IUdpTp) c.newInstance(tresosDB, id);
					} else {
			        	Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
			        	o = (IUdpTp) c.newInstance(tresosDB, id, result, attributes);				
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch ( Exception e ) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
				}
	      	}
	      	return o;
	    } catch ( SQLException e ) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
		}
    }

    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null,null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
	// A negative id means the object has no row yet.
	if ( m_dbId < 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
	if ( m_tresosDB == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized(accessor) {
    	    // This type has no own columns, so result and attributes are unused and only
    	    // cached custom attributes are cleared.
    	    m_customAttributes = null;

	}
	return true;
    }

    public void dbLoadReferenced() throws TresosDBException
    {
		dbLoadApplicationEndpoint(false);
		dbLoadRtpTp(false);
        dbLoadUdpTpPort(false);
    }

    public void dbSave() throws TresosDBException
    {
		if ( m_tresosDB != null && m_dbId >= 0 )
        dbSave(null,DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * Save this object to the TresosDB.
     * The caller of this function may specify which references should be saved too.
     *
     * @param tresosDB TresosDB to save to
     * @param refs     reference flags; 2 saves only the references of an already
     *                 persistent object, 3 saves the object and its references
     * @precondition parent is null if this is a root element, not null in all
     *               other cases
     */
    public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
    {
    	// Returns at once while m_dbLoop is set.
    	if (m_dbLoop) return;
	if ( tresosDB != null && m_tresosDB != null &&
	     tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

	// At least one of bits 1 and 2 must be set. For example, 0 or 4 is rejected while 1, 2 and 3
	// pass.
	if ( (refs & DB_SAVE_BOTH) == 0 ) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set" );
	}

	// An object already persistent in the given database is not updated unless refs is 2. dbSave()
	// passes null, skips this return and reaches the update branch.
	if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
	    // do not update objects that are already in the database
	    return;
	}

	if ( tresosDB == null ) {
	    tresosDB = m_tresosDB;
	} else {
	    m_tresosDB = tresosDB;
	}

	IEntity parentObj = (IEntity)modelGetParent();
	// The parent, if any, must already belong to the same database as this object.
	if ( parentObj != null && parentObj.dbGetTresosDB() != tresosDB ) {
	    throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
	}

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This joins an outer transaction if one exists and only begins, commits or rolls back one
        // it opened itself.
        boolean acquireTransaction = ! accessor.hasTransaction();
        try {
            if (acquireTransaction) {
                accessor.beginTransaction();
            }
            if ( refs == DB_SAVE_ASSOCIATIONS ) {
                if ( m_dbId < 0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
		        dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS );
		        dbSaveRtpTp(DB_SAVE_ASSOCIATIONS );
                dbSaveUdpTpPort(DB_SAVE_ASSOCIATIONS );

            } else if ( m_dbId < 0 ) {
                // add this object to the database
                PreparedStatement stmt = accessor.getPreparedStatement("UdpTp_insertSingleAttributes");
                try {
                    if (stmt == null) {
                        String [] updateColumns = new String [] {
                           };
                        stmt = accessor.createPreparedStatement(
                            "UdpTp_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_TransportProtocolConfiguration","TransportProtocolConfiguration_Type", updateColumns ));
                    }
                    int dbIndex = 1;

						// The insert sets only the discriminator, because this type has no own
						// columns.
						stmt.setString(dbIndex++,DB_DISCRIMINATOR_VALUE );

           
                    if (accessor.executeUpdate(stmt) == 1) {
                        // The generated key is read right after the single-row insert.
                        m_dbId = accessor.queryId();
                    }
                    else {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ));
                        // Returning inside the try still runs the finally block, which rolls back
                        // a transaction opened by this call.
                        return;
                    }
                }
                catch ( TresosDBException e ){
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    return;
                }
                
				// The row must exist and have its id before custom attributes and the port link
				// are written. The link write needs this object to be persistent.
				dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // With ref 1 the port is saved only if it is new. If bit 2 is set, the port is
                // then saved again with ref 2, so refs 3 calls dbSetUdpTpPort twice.
                dbSaveUdpTpPort(DB_SAVE_ENTITY );
                if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
			        dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS );
			        dbSaveRtpTp(DB_SAVE_ASSOCIATIONS );
                    dbSaveUdpTpPort(DB_SAVE_ASSOCIATIONS );

                }
            } else {
                // update
                PreparedStatement stmt = accessor.getPreparedStatement("UdpTp_updateSingleAttributes");
                try {
                    if (stmt == null) {
                        String [] updateColumns = new String [] {
                           };
                        stmt = accessor.createPreparedStatement(
                            "UdpTp_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_TransportProtocolConfiguration", "ID","TransportProtocolConfiguration_Type", updateColumns ));
                    }
                    int dbIndex = 1;
						stmt.setString(dbIndex++,DB_DISCRIMINATOR_VALUE );

					// primary key goes into the last parameter
					stmt.setLong(dbIndex,m_dbId);

                    // Exactly one row must change; otherwise the error is queued and the
                    // transaction is left to the finally block.
                    if (accessor.executeUpdate(stmt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_TransportProtocolConfiguration"));
                        return;
				    }
                    
			    }
                catch ( TresosDBException e ){
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    return;
                }
            }
            if ( acquireTransaction )
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
        finally {
            // A transaction still open here was not committed, because of an early return or an
            // exception, so it is rolled back.
            if (acquireTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException
    {
        if ( ! dbIsPersistent() )
	    return;
    	// Links are cleared before the row is deleted. When no port is set, this returns early in
    	// setUdpTpPort.
    	unsetAllUdpTpPort();
    	unsetAllApplicationEndpoint();
    	unsetAllRtpTp();
    	// Unsetting the parent may already have deleted this entity.
    	if ( ! dbIsPersistent() )
    	return;

        // Custom attributes are deleted before the transaction below is opened, so they are not
        // part of it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean acquireTransaction = ! accessor.hasTransaction();
        try {
            if (acquireTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement stmt = accessor.getPreparedStatement( "UdpTp_removeSingleAttributes" );
				if ( stmt == null ) {
            	    stmt = accessor.createPreparedStatement( "UdpTp_removeSingleAttributes",
                    	accessor.deleteRowById("SYS2_TransportProtocolConfiguration","ID" ));
		            }
    		    stmt.setLong(1,m_dbId);
    		    accessor.executeUpdate(stmt);
			} catch ( TresosDBException e ) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
            if ( acquireTransaction )
                accessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
        finally {
            if (acquireTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After this, the object is detached: the no-argument dbSave does nothing, because it
        // requires a database and an id of at least 0.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }


	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

    // =======================================================================
    // udpTpPort
    //

    private ITpPort m_udpTpPort  = null;

	/**
	 * @deprecated use setUdpTpPort
	 */
	protected void setUdpTpPort_( ITpPort udpTpPort )
	{
		setUdpTpPort(udpTpPort);
	}

	/**
	 * @deprecated use getUdpTpPort
	 */
	protected TpPort getUdpTpPort_(  )
	{
		dbLoadUdpTpPort(false);
		return (TpPort) m_udpTpPort;
	}

    /**
     * Set the udpTpPort.
     * @param udpTpPort element to set, or null to remove it.
     * @throws TresosDBException if the parameter is invalid.
     */
    public void setUdpTpPort( ITpPort udpTpPort )
    	throws TresosDBException
    {
		// Loading first ensures the comparison sees the stored port, not an unloaded null.
		dbLoadUdpTpPort(false);
		if ( m_udpTpPort == udpTpPort ) {
		    return;
		}
	    checkSetUdpTpPort( udpTpPort );
		// This method never assigns m_udpTpPort itself. In the null case m_udpTpPort is non-null,
		// because the equality test above returned otherwise.
		if ( udpTpPort == null ) {
			((TpPort)m_udpTpPort).nonRecursiveSetUdpTp(null);
		} else {
			((TpPort)udpTpPort).nonRecursiveSetUdpTp(this);
		}
    }

    /**
     * Set the udpTpPort property without updating the back reference of the port.
     *
     * @param udpTpPort value to set.
     * @throws TresosDBException if one of the parameters is invalid.
     */
    public void nonRecursiveSetUdpTpPort( ITpPort udpTpPort )
    	throws TresosDBException
    {
		dbLoadUdpTpPort(false);
		if ( m_udpTpPort == udpTpPort )
		    return;
		// A null value changes only the field; no database row is updated here.
		m_udpTpPort = udpTpPort;

		if ( m_udpTpPort != null ) {
			dbSetUdpTpPort( m_udpTpPort );
		}
	}

    /**
     * check if added udpTpPort is valid.
     */
    private void checkSetUdpTpPort( ITpPort udpTpPort )
    	throws TresosDBException
    {
        if ( udpTpPort == null )
            return;
		IClassEntity parent = ((IClassEntity)udpTpPort).modelGetParent();
		// A persistent port without a parent is a root element and cannot become a child.
		if (    udpTpPort.dbGetTresosDB() != null &&
				parent == null )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if ( dbGetTresosDB() != null &&
		     udpTpPort.dbGetTresosDB() != null &&
		     dbGetTresosDB() != udpTpPort.dbGetTresosDB() ) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
    }
    /**
     * Remove the udpTpPort element from this class.
     * @throws TresosDBException if the element cannot be removed.
     */
    protected void unsetAllUdpTpPort() throws TresosDBException
    {
        setUdpTpPort(null);
    }

    /**
     * Get the udpTpPort as a ITpPort instance, or null if no such instance.
     */
    public ITpPort getUdpTpPort() throws TresosDBException
    {
		dbLoadUdpTpPort(false);
		return m_udpTpPort;
    }

    /**
     * Get the udpTpPort as a ITpPort instance.
     * @throws TresosDBException if no udpTpPort attribute is set.
     */
    public ITpPort getValidUdpTpPort() throws TresosDBException
    {
        if ( ! isUdpTpPortValid() )
            throw newInvalidQueryException("UdpTpPort");
        return getUdpTpPort();
    }

    /**
     * check if the udpTpPort is set.
     */
    public boolean isUdpTpPortValid() throws TresosDBException
    {
        dbLoadUdpTpPort(false);
        return m_udpTpPort != null;
    }

    /**
     * check if an element is required in order to create this object.
     */
    public boolean isUdpTpPortOptional() {
        // false means a port is required to create this object.
        return false;
    }

	/**
	 * Save the link to the given udpTpPort (1:1 relation) to the tresos DB,
	 * saving both directions.
	 */
    private void dbSetUdpTpPort( ITpPort udpTpPort )
    	throws TresosDBException
    {
    	dbSetUdpTpPort(udpTpPort,DB_SAVE_BOTH);
	}

	/**
	 * Save the link to the given udpTpPort (1:1 relation) to the tresos DB.
	 * The port itself is saved if it is not yet persistent or if ref is 2.
	 */
    private void dbSetUdpTpPort( ITpPort udpTpPort,int ref )
    	throws TresosDBException
    {
		// Before this object is persistent nothing is written; dbSave later writes the link
		// through dbSaveUdpTpPort.
		if ( ! this.dbIsPersistent() ) {
		    return; // can only support later save:
		}

	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor) {
			// The port is saved before its id is read, so otherId is valid.
			if ( ! udpTpPort.dbIsPersistent() ) {
			    // new object, store it:
			    ((IPersistentEntity)udpTpPort).dbSave(m_tresosDB,ref);
			} else if ( ref == DB_SAVE_ASSOCIATIONS ) {
			    ((IPersistentEntity)udpTpPort).dbSave(m_tresosDB,ref);
			}
			long otherId = udpTpPort.dbGetId();
		    PreparedStatement query = accessor.getPreparedStatement("UdpTp_dbSetUdpTpPort");
	    	try {
	    	    if ( query == null )
	        	query = accessor.createPreparedStatement( "UdpTp_dbSetUdpTpPort",
		    	    accessor.createUpdateRow(
                        "SYS2_TpPort",
                        "ID", // primary key
                        null, // discriminator value
                        new String [] {
                            "TpPort_UdpTp_ID"
                        } ));
	    	    // Parameter 1 is the value for TpPort_UdpTp_ID and parameter 2 the port's primary
	    	    // key. The link is stored on the port row, not in this table.
	    	    query.setLong(1,m_dbId);
	    	    query.setLong(2,otherId);
			    dbExecuteUpdate(query);
	    	} catch ( SQLException e ) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	    	} catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	    	}
	    }
    }

	/**
	 * Do not use, for internal use only. Loads the requested objects.
	 */
    protected void dbLoadUdpTpPort( boolean recurse )
    {
        if ( ! dbIsPersistent() ) {
            return;
        }

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // All ports referencing any UdpTp are loaded in one query, and the per-type flag (key
            // 6) is then set, so later calls return here. With recurse true the flag is ignored
            // and the query runs again.
            if ( ! recurse && cache.isLoaded(dbGetType(),6) ) {
                return; // already loaded
	        }
  
   		    // The attribute names are passed both to the select and to the TpPort loader as
   		    // initAttributes, so the two stay in the same order.
   		    List<String> dbLoadAttributesUdpTpPort = Arrays.asList(new String [] {
	    	       	"dynamicallyAssigned",
	        	    "portNumber"
				});
    	    
		    PreparedStatement query = accessor.getPreparedStatement("UdpTp_dbLoadUdpTpPort");
	    	try {

	    	    if ( query == null )
	        	query = accessor.createPreparedStatement( "UdpTp_dbLoadUdpTpPort",
		    	    accessor.createSelectRow(
                        "SYS2_TpPort",
                        "ID", // primary key
                        null, // discriminator value
                        "TpPort_UdpTp_ID",
                       dbLoadAttributesUdpTpPort.toArray(new String[dbLoadAttributesUdpTpPort.size()] )) );
				List<Pair<Long,ITpPort>> referencedIds = new ArrayList<Pair<Long,ITpPort>>();
				TpPort.dbClassLoadTpPort(m_tresosDB,query,dbLoadAttributesUdpTpPort,recurse,referencedIds);

                // Only this instance's field is cleared. It becomes non-null again only if a
                // TpPort row names this id in TpPort_UdpTp_ID. Other instances are only written
                // when such a row references them.
                m_udpTpPort = null; // reset cached value

  
                boolean isDbClassLoadUdpTp = false;
                for ( Pair<Long,ITpPort> referencedId : referencedIds ) {
                    long id = referencedId.getFirst().longValue();
                    IUdpTp other = (IUdpTp)cache.getEntity(dbGetType(),id);
                    // If an owning UdpTp is not cached, every UdpTp is loaded once, guarded by the
                    // flag, and the lookup is retried. This avoids one full class load per
                    // unmatched row.
                    if ( other == null && ! isDbClassLoadUdpTp ) {
                        dbClassLoadUdpTp(m_tresosDB,false);
                        isDbClassLoadUdpTp = true;
                        other = (IUdpTp)cache.getEntity(dbGetType(),id);
                    }
                    // This assigns the field directly rather than through the setter, so loading
                    // never writes back to the database. The instanceof test also skips ids that
                    // are still not found.
                    if ( other instanceof UdpTp ) {
                        ((UdpTp)other).m_udpTpPort = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(),6);
            }
	    	catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		    }
	    }
    }

	/**
	 * Save the value to the database. The caller specifies
	 * via ref whether the objects are immediately saved
	 * or post-poned (if possible).
	 *
	 * @see #dbSave(TresosDB, int)
	 */
    protected void dbSaveUdpTpPort( int ref ) throws TresosDBException
    {
        if ( dbIsPersistent() && m_udpTpPort != null ) {
	        dbSetUdpTpPort(m_udpTpPort,ref);
        }
    }

    // ---------------------------------------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IApplicationEndpoint.class,
			ICommunicationCluster.class,
			IEthernetPhysicalChannel.class,
			IRtpTp.class,
			ISoAdConfig.class,
			ISocketAddress.class);
	}

	/**
	 * Get the parent class.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity result = null;

		// The application endpoint takes precedence over the RtpTp when both are set.
		result = (IClassEntity)getApplicationEndpoint();
		if ( result != null )
			return result;
		
		result = (IClassEntity)getRtpTp();
		if ( result != null )
			return result;
		
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent(  ) != null;
	}

    /**
     * Create a new instance with the same model type.
     *
     * @return a newly created instance
     */
	public IClassEntity newInstance()
	{
		return new UdpTp();
	}

	/**
	 * Get the name of the child of this class that is the given entity,
	 * or null if it is no child.
	 */
	public String modelGetName( IClassEntity entity ) {
		if ( entity instanceof ITpPort && getUdpTpPort(  ) == entity )
			return "udpTpPort";
		return null;
	}

	/**
	 * Determine whether we allow other instances to be added as childs or references to this config element
	 *
	 * @return always true for structure parent
	 */
	public boolean modelAcceptsChilds() { return true; }

	private static List<String> s_modelChildNames = null;
	
	/**
	 * Get all names of the childs that may be queried.
	 */
	public List<String> modelGetChildNames() {
		// The list content is fixed, so building it more than once yields an equal result.
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList(
				"udpTpPort"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;

	}

	/**
	 * Get the childs of this class.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	   	IClassEntity udpTpPort = (IClassEntity)getUdpTpPort(  );
			if ( udpTpPort != null )
				results.add( udpTpPort );
			
			return results;
	}

	/**
	 * Get the childs of this class.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch ( name ) {
				case "udpTpPort": {
	  			IClassEntity udpTpPort = (IClassEntity)getUdpTpPort(  );
	  			if ( udpTpPort != null )
	  				results.add( udpTpPort );
	  			
	  			return results;

	  		}
	  
		}
		// Any name other than udpTpPort is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

    /**
     * Add the given instance to the specified child list
     * @throws TresosDBException if the class is not compatible
     */
    public void modelAddChild(String name,IClassEntity child) {
		switch ( name ) {
				
					case "udpTpPort": {
                        if ( ! ( child instanceof ITpPort ) ) {
                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ITpPort.class.getSimpleName() );
                        }
           			    setUdpTpPort( (ITpPort)child );
	    				return;
	    			}
	  
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		
	}

	/**
	 * Removes the given instance from the specified child list.
	 *
	 * @throws TresosDBException if the class is no valid child
	 */
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch ( name ) {
		
				case "udpTpPort": {
					if ( ! ( child instanceof ITpPort ) ) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ITpPort.class.getSimpleName() );
					}
					// Whatever port is set is cleared; the passed child is only type-checked.
					setUdpTpPort( (ITpPort)null );
					return;
				}
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

    /**
     * Does the given name correspond to a single-value child.
     */
    public boolean modelIsSingleValueChild( String name ) {
        switch ( name ) {
        	case "udpTpPort":
            	return true;
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        
   	}
	/**
	 * Determine if the given child may be split.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch ( name ) {
			case "udpTpPort":
				return false;
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	/**
	 * Determine if this is an ordered child
	 */
	public boolean modelIsChildOrdered(String name) {
		switch ( name ) {
			case "udpTpPort":
				return false;
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	
	/**
	 * Get the type of the child with the given name.
	 * @throws TresosDBException if no such child may be added.
	 */
	public  Class<?> modelGetChildType(String name) {
		switch ( name ) {
			
				case "udpTpPort":
					return ITpPort.class;
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	/**
     * Get all names of the references that may be queried.
     */
    public List<String> modelGetReferenceNames() {
		return Collections.emptyList();

	}

	/**
     * Get all references of this class.
     */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * Get the references by the given name
	 * @throws TresosDBException since this class has no references
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
	}

	/**
	 * Determine if the given reference may be split.
	 *
	 * @param name name of the reference
	 */
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch ( name ) {
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	/**
	 * Determine if the reference is only visible in the standard
	 */
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch ( name ) {
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	/**
	 * Determine if this is an ordered association. Must return false,
	 * if the association is not a list, i.e. single valued.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch ( name ) {
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}
	
	/**
	 * Add the instance a 0..* reference
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch ( name ) {
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}

	/**
	 * Removes the instance from the given 1..* reference.
	 */
	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch ( name ) {
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}

	/**
	 * Determine if the give association is single-valued.
	 */
	public boolean modelIsSingleValueReference( String name ) {
		switch ( name ) {
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}

	/**
	 * Get the type of the association with the given name.
	 * @throws TresosDBException if no such association may be added.
	 */
	public  Class<?> modelGetReferenceType( String name ) {
		switch ( name ) {
				
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}

	/**
     * Get all names of the attributes that may be queried.
     */
    public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an attribute");
	}

	/**
     * Get all attribute values of this class.
     */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		return results;
	}
	
	public void modelAddAttribute(String name,Object value) {
		switch ( name ) {
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	public void modelRemoveAttribute(String name,Object value) {
		switch ( name ) {
			
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	public boolean modelIsSingleValueAttribute( String name ) {
		switch ( name ) {
			

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	public  Class<?> modelGetAttributeType( String name ) {
		switch ( name ) {
	
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		// Inherited checks run before the UdpTp-specific check, and the port is verified last.
		if ( verifier instanceof AbstractVerifier )
		{
			// verify all attributes and the verfier in a super class!
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyUdpTp(this,status);
		
			if ( recursive && getUdpTpPort() != null )
			    getUdpTpPort().verify(verifier,recursive,status);
			
		}
		else if ( verifier == null )
		{
		    // A missing verifier is only reported when a status object is given.
		    if ( status != null )
		        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpTp"));
		}
		else
        {
		    if ( status != null )
		        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpTp" ));
        }
	}

	/**
	 * Get all custom attribute definitions for this (i.e. extending) model and this model type (i.e. GENERAL and/or ECUC).
	 *
	 * @return map containing all valid custom attribute definitions
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "UdpTp" );
	}

	/**
	 * Get attribute definition of an custom attribute.
	 *
	 * @param attributeName attribute name without namespace (e.g. <b>domain=tresos</b>). Full attribute name (e.g. <b>tresos:example</b>) will be rejected!
	 *
	 * @return attribute definition or null if attribute was not found in extending model with given name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "UdpTp", attributeName );
	}

}
