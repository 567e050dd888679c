/*
 * Loads, links and deletes TCP/UDP transport protocol configurations. They are stored as rows of
 * the shared SYS2_TransportProtocolConfiguration table, and their optional link to an RtpTp is
 * kept in step on both sides. Static loaders run a prepared query and build each row's entity by
 * reflection from its discriminator column. They register each entity in the accessor's entity
 * cache, so later lookups by ID return the same object. The RtpTp link is read lazily, once per
 * type, and a cache flag records that this was done. Setting the link runs a check and then the
 * non-recursive setter, while clearing it detaches and deletes this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractTcpUdpConfig extends AbstractTransportProtocolConfiguration implements IPersistentEntity,ITcpUdpConfig,IConstants,IModelElementNames {

    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged skips the superclass work on the repeated
		// calls made while references are relinked.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every row of the shared table. The statement is kept on the accessor under a fixed
	 * key, so it is built only on the first call. Rows whose discriminator maps to a type that is
	 * not a TCP/UDP config are dropped by the row factory.
	 */
	public static LinkedHashSet<ITcpUdpConfig> dbClassLoadAbstractTcpUdpConfig(TresosDB tresosDB,boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.getPreparedStatement("AbstractTcpUdpConfig_selectIds");
		if(ps == null){
			ps = accessor.createPreparedStatement("AbstractTcpUdpConfig_selectIds", accessor.createSelectIds("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type",null));
		}
		return dbClassLoadAbstractTcpUdpConfig(tresosDB,ps, null, recurse);
	}

	public static ITcpUdpConfig dbClassLoadAbstractTcpUdpConfig(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.createPreparedStatement("AbstractTcpUdpConfig_selectClassById", accessor.createSelectRowById("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type",null));
		// A binding failure is queued as an error and null is returned rather than thrown.
		try {
			ps.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITcpUdpConfig> loadedClasses =  dbClassLoadAbstractTcpUdpConfig(tresosDB,ps, null, recurse);
		// Yields the first loaded entity, or null when no row matched or its type was filtered
		// out.
		return loadedClasses!= null && loadedClasses.size() > 0 ? loadedClasses.iterator().next():null;
	}


	public static LinkedHashSet<ITcpUdpConfig> dbClassLoadAbstractTcpUdpConfig(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse){
		return dbClassLoadAbstractTcpUdpConfig(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Holds the accessor lock while executing and iterating, so cache lookups and result reading
	 * are not interleaved with other users of the same accessor. When referingIds is given, the
	 * last column of each row is read as the referring entity's ID and paired with the created
	 * object. dbLoadRtpTp uses these pairs to wire back-references. SQL errors are queued, and the
	 * entities gathered so far are returned.
	 */
	public static LinkedHashSet<ITcpUdpConfig> dbClassLoadAbstractTcpUdpConfig(TresosDB tresosDB,PreparedStatement ps,List<String> attributes,boolean recurse, List<Pair<Long, ITcpUdpConfig>> referingIds) {
		LinkedHashSet<ITcpUdpConfig> classes = new LinkedHashSet<ITcpUdpConfig>();
		try {
			ResultSet rs = null;
			int columns = -1;
			DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				try {
					rs = accessor.executeQuery(ps);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(rs == null) return classes;

				if(referingIds!= null) columns = rs.getMetaData().getColumnCount();
				while(rs.next()){
					ITcpUdpConfig o = dbClassLoadCreateClassAbstractTcpUdpConfig(tresosDB,rs, attributes);
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, ITcpUdpConfig>(Long.valueOf(rs.getLong(columns)),o) );
				}
				rs.close();
			}
			// Referenced data is loaded only after the lock block has ended and the result set is
			// closed.
			if(recurse){
				for (ITcpUdpConfig i : classes) {
					((IPersistentEntity)i).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	/**
	 * Column 1 is read as the ID and column 2 as the discriminator. The cache is queried under
	 * AbstractTransportProtocolConfiguration.class, so an entity already loaded by any path for
	 * this table is reused. New instances use the (TresosDB, long) constructor when no attributes
	 * were selected; otherwise they use the constructor that reads those attributes from the
	 * current row.
	 */
	private static ITcpUdpConfig dbClassLoadCreateClassAbstractTcpUdpConfig(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
		ITcpUdpConfig o;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ITcpUdpConfig.class.isAssignableFrom(type) )
				return null;
			o = (ITcpUdpConfig) accessor.getPersistentEntityCache().getEntity(AbstractTransportProtocolConfiguration.class, id);

			if(o == null){
				Constructor<?> c;
				try{
					if (attributes == null) {
					    c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
					    o = (ITcpUdpConfig) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ITcpUdpConfig) c.newInstance(new Object[] { tresosDB, id, result,  attributes});
					}
					// Caching the new object means a later query returning the same ID yields this
					// very instance. Reflection failures surface as IllegalStateException.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}catch(Exception e){
				   throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return  o;
	}
	
	
	@Override
    public void dbLoadReferenced() throws TresosDBException{
		// Both parent links are read non-recursively, so their own references are not pulled in.
		dbLoadApplicationEndpoint(false);
		dbLoadRtpTp(false);
    }
    
    @Override
    public void dbDelete() throws TresosDBException{
    	if(!dbIsPersistent())
			return;
		
    		// Clearing a non-null RtpTp link goes through dbUnsetRtpTp and so runs a nested
    		// dbDelete.
    		unsetAllApplicationEndpoint();
		unsetAllRtpTp();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when the caller has none, so a delete nested
		// in a larger operation stays inside that operation's transaction. The finally block rolls
		// back only such an own transaction that is still open, for example after an SQLException
		// skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if(!hasTransaction)accessor.beginTransaction();
			
	
			PreparedStatement stmtSingles;
			try {
				stmtSingles = accessor.getPreparedStatement("AbstractTcpUdpConfig_removeSingleAttributes");
				if(stmtSingles == null)
					stmtSingles = accessor.createPreparedStatement("AbstractTcpUdpConfig_removeSingleAttributes", accessor.deleteRowById("SYS2_TransportProtocolConfiguration","ID"));
				stmtSingles.setLong(1, m_dbId);
				accessor.executeUpdate(stmtSingles);
			} catch (TresosDBException e) {
				// A failed row delete is queued as an error, and execution still continues to the
				// commit.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction)accessor.commitTransaction();
		}
		catch(SQLException e){ 
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally{
			if(!hasTransaction)
				if(accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
		
		// After removal from the cache, the database reference and ID are cleared, so the object
		// no longer points at its former row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory(){
    	return TresosDBFactory.getInstance();
    }


	/**
	 * Cached RtpTp link. Every accessor below first calls dbLoadRtpTp, so the field reflects the
	 * database before it is read.
	 */
	private IRtpTp m_rtpTp = null;

    protected void setRtpTp_(IRtpTp rtpTp){
    	setRtpTp(rtpTp);
    }

    protected RtpTp getRtpTp_() {
		dbLoadRtpTp(false);
    	return (RtpTp) m_rtpTp;
	}

    /**
     * The equality test runs after loading, so setting the current value again does no work and
     * skips validation.
     */
    public void setRtpTp(IRtpTp rtpTp) throws TresosDBException {
    	dbLoadRtpTp(false);
    	if(m_rtpTp == rtpTp) return;
    	checkSetRtpTp(rtpTp);
    	nonRecursiveSetRtpTp(rtpTp);
    }

	/**
	 * Keeps both ends consistent without mutual recursion by calling only the other side's
	 * non-recursive setter. Example: config A holds R and config B calls this with R. R's previous
	 * config A is told to drop R, and R is then pointed at B, so R ends up linked only to B.
	 * Passing null detaches the old RtpTp and deletes this entity.
	 */
	public void nonRecursiveSetRtpTp(IRtpTp rtpTp) throws TresosDBException {
		dbLoadRtpTp(false);
		if(m_rtpTp == rtpTp)
			return;
		final IRtpTp old = m_rtpTp;
		if (old instanceof RtpTp) {
			((RtpTp) old).nonRecursiveSetTcpUdpConfig(null);
		}
		if(rtpTp == null){
			m_rtpTp = null;
			dbUnsetRtpTp(old);
			dbSetTresosDB(null);
		}
		m_rtpTp = rtpTp;
		if(m_rtpTp != null){
			if(m_rtpTp.getTcpUdpConfig() instanceof AbstractTcpUdpConfig)
				((AbstractTcpUdpConfig)m_rtpTp.getTcpUdpConfig()).nonRecursiveSetRtpTp(null);
			if(m_rtpTp instanceof RtpTp){
				((RtpTp)m_rtpTp).nonRecursiveSetTcpUdpConfig(this);	
			}
			// The config adopts the RtpTp's database, so a config without a database joins the one
			// its new RtpTp belongs to.
			dbSetTresosDB(m_rtpTp.dbGetTresosDB());
			dbSetRtpTp(m_rtpTp);
		}
	}

	/**
	 * Null is always accepted. Otherwise the link is refused when this entity is in a database but
	 * has no parent, or when both sides are in different databases. A side with no database passes
	 * the second check.
	 */
	private void checkSetRtpTp(IRtpTp rtpTp) throws TresosDBException {
		if(rtpTp == null)
			return;
		if(dbGetTresosDB()!=null && !modelHasParent()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if(dbGetTresosDB() != null && rtpTp.dbGetTresosDB() != null && dbGetTresosDB() != rtpTp.dbGetTresosDB()){
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	} 

	protected void unsetAllRtpTp() throws TresosDBException {
		setRtpTp((IRtpTp) null);
	}

    public IRtpTp getRtpTp() throws TresosDBException {
		dbLoadRtpTp(false);
		return m_rtpTp;
	}

	/**
	 * Throws instead of returning null when no RtpTp is linked.
	 */
	public IRtpTp getValidRtpTp() throws TresosDBException {
		 if(!isRtpTpValid())
			throw newInvalidQueryException("RtpTp");
		 return getRtpTp();
	}

	public boolean isRtpTpValid() throws TresosDBException {
		dbLoadRtpTp(false);
		return m_rtpTp != null;
	}

	public boolean isRtpTpOptional() {
		return true;
	}

    private void dbSetRtpTp(IRtpTp rtpTp) throws TresosDBException {
    	dbSetRtpTp(rtpTp,DB_SAVE_BOTH);
    }

    private void dbSetRtpTp(IRtpTp rtpTp, int ref) throws TresosDBException {
    }

    // Detaching from the parent removes this entity from the database
    private void dbUnsetRtpTp(IRtpTp rtpTp){
    	dbDelete();
    }

	/**
	 * One joined query over TcpUdpConfig_RtpTp_ID loads the RtpTp of every config of this type.
	 * The per-type cache flag therefore makes later non-recursive calls return at once. The ssrc
	 * column is selected so each RtpTp is built with that value from its row.
	 */
	protected void dbLoadRtpTp(boolean recurse) throws TresosDBException {
    	if(dbIsPersistent()){
	       	DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
	       	PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor){
				if(!recurse && cache.isLoaded(this.dbGetType(), 4))
					return;
		    	final List<String> dbLoadAttributesRtpTp = Arrays.asList(new String[] { "ssrc" });
				PreparedStatement query = accessor.getPreparedStatement("AbstractTcpUdpConfig_dbLoadRtpTp");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("AbstractTcpUdpConfig_dbLoadRtpTp", accessor.createSelectIdsFromJoin("SYS2_TransportProtocolConfiguration", "ID", "TransportProtocolConfiguration_Type","SYS2_TransportProtocolConfiguration", "ID", "TcpUdpConfig_RtpTp_ID" ,dbLoadAttributesRtpTp.toArray(new String[dbLoadAttributesRtpTp.size()])));

					List<Pair<Long, IRtpTp>> referencedIds = new ArrayList<Pair<Long, IRtpTp>>();
					RtpTp.dbClassLoadRtpTp(m_tresosDB, query, dbLoadAttributesRtpTp, recurse, referencedIds);
					// Only this instance is reset, so it ends with null when the join has no row
					// for it.
					m_rtpTp = null;
					boolean tcpUdpConfigLoaded = false;
					for (Pair<Long, IRtpTp> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// On the first cache miss, all configs are loaded once and the lookup is
						// retried. Found configs get the field assigned directly, bypassing the
						// setters, so no database writes happen.
						ITcpUdpConfig other = (ITcpUdpConfig) cache.getEntity(this.dbGetType(), id);
						if (other == null && !tcpUdpConfigLoaded){
							dbClassLoadAbstractTcpUdpConfig(m_tresosDB, false);
							tcpUdpConfigLoaded = true;
							other = (ITcpUdpConfig) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof AbstractTcpUdpConfig) {
							((AbstractTcpUdpConfig) other).m_rtpTp = referencedId.getLast();
						}
					}

					cache.setLoaded(this.dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
    	}
	}

    /**
     * Acts only for a persistent entity with a non-null link, passing the ref mode through to
     * dbSetRtpTp.
     */
    protected void dbSaveRtpTp(int ref) throws TresosDBException {
    	if(dbIsPersistent()){
    		if(m_rtpTp != null)
    			dbSetRtpTp( m_rtpTp, ref);
    	}
	}

    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the entity types this class declares as possible parents.
        return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class,IApplicationEndpoint.class,ICommunicationCluster.class,IEthernetPhysicalChannel.class,IHttpTp.class,IRtpTp.class,ISoAdConfig.class,ISocketAddress.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // ApplicationEndpoint takes precedence over RtpTp, and null means neither is set. Both
        // getters may first load from the database.
        IClassEntity res = (IClassEntity) getApplicationEndpoint();
        if (res != null) {
            return res;
        }
        res = (IClassEntity) getRtpTp();
        if (res != null) {
            return res;
        }
	
    return null;
    }

    @Override
    public boolean modelHasParent() {
        // checkSetRtpTp relies on this to treat a persisted entity with no parent as a root.
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
        // With an AbstractVerifier, the superclass checks run first, followed by the
        // TCP/UDP-specific check.
        if( verifier instanceof AbstractVerifier){
            super.verify( verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyTcpUdpConfig(this, status);
        } else {
            // A null verifier reports a missing verifier, and any verifier that is not an
            // AbstractVerifier reports an incompatible one. Both are skipped when status is null.
            if (verifier == null) {
                if(status != null)
                    status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTcpUdpConfig"));
            } else {
                if(status != null) 
                    status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTcpUdpConfig"));
            }
        }
    }
    

}
