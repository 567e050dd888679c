package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Internal model class for the persistent and non-persistent
 * {@link ITlsCryptoCipherSuite entity}.
 */
public class TlsCryptoCipherSuite 
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, 	IModelElementNames
{

    private LinkedHashSet<ICryptoEllipticCurveProps> m_ellipticCurves = null;
    private LinkedHashSet<ICryptoSignatureScheme> m_signatureSchemes = null;

    /**
     * Records which elliptic curve references already have a row in
     * REF2_TlsCryptoCipherSuite_ellipticCurve. Deletes run only for members, and the loader adds
     * every reference it reads from the table.
     */
    private HashSet<ICryptoEllipticCurveProps> m_dbIsSetEllipticCurves = new HashSet<ICryptoEllipticCurveProps>(4);

    /**
     * Remove an entity of type {@link ICryptoEllipticCurveProps}
     * from <code>ellipticCurve</code> from the database. This will affect no
     * more than one object in the database.
     */
    private void dbUnsetEllipticCurve(
    		ICryptoEllipticCurveProps ellipticCurve
    	){
    	// Deletes a row only when both sides are persistent and the row is recorded as written.
    	// Otherwise there is nothing in the table to delete.
    	if (dbIsPersistent() && ellipticCurve.dbIsPersistent() && m_dbIsSetEllipticCurves.contains(ellipticCurve)) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurve", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID"));
        			}
    				query.setLong(1, m_dbId);
    				query.setLong(2, ellipticCurve.dbGetId());
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	// The entity is forgotten even when nothing was deleted or the delete failed. A failure is
    	// only queued as an error, not thrown.
    	m_dbIsSetEllipticCurves.remove(ellipticCurve);
    }
    
    /**
     * Remove the references of this object to entities of type
     * {@link ICryptoEllipticCurveProps} that no longer exist in the database,
     * and forget the given dangling entities.
     */
    private void dbUnsetEllipticCurves_Dangling(
			Set<ICryptoEllipticCurveProps> dangling
		){
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurves_Dangling");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetEllipticCurves_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID", "SYS2_CryptoEllipticCurveProps", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
		}
		// Dangling entities are forgotten even for a non-persistent owner.
		m_dbIsSetEllipticCurves.removeAll(dangling);
    }
    
    /**
     * Remove all entities of type {@link ICryptoEllipticCurveProps}
     * from the database which are set by this object.
     */
    private void dbUnsetEllipticCurve(
    		Set <? extends ICryptoEllipticCurveProps> ellipticCurves
    	){
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			// Deletes every reference row of this object by its ID alone. The passed set only
    			// controls which entries leave the tracking set, and null leaves that set
    			// unchanged.
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllEllipticCurve", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_ellipticCurve", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	if (ellipticCurves != null) {
    		for (ICryptoEllipticCurveProps ellipticCurve : ellipticCurves) {
    			m_dbIsSetEllipticCurves.remove(ellipticCurve);
    		}
    	}
    }

    /**
     * Loads the <code>ellipticCurve</code> references of all objects of this
     * type from the database, unless they are already loaded. With
     * <code>recurse</code> they are loaded again.
     */
    protected void dbLoadEllipticCurve(
    		boolean recurse
    	){
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 9 of the cache marks the elliptic curve references as loaded for the whole
				// type, not just this object. One query fills every cached TlsCryptoCipherSuite,
				// so later calls without recurse only make sure the set is not null.
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_ellipticCurves == null) {
							m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
		    			}
						return;
					}
					m_ellipticCurves = null;
				}
				// The same list feeds the statement builder and the class loader, so both must
				// change together. The statement is cached by name on first use, so it keeps the
				// columns it was built with.
				List<String> dbLoadAttributesEllipticCurve = Arrays.asList("category", "uuid", "shortName", "namedCurveId");
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadEllipticCurve");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadEllipticCurve", accessor.createSelectIdsFromJoin("SYS2_CryptoEllipticCurveProps", "ID", null, "REF2_TlsCryptoCipherSuite_ellipticCurve", "ID", "TlsCryptoCipherSuite_EllipticCurve_ID", dbLoadAttributesEllipticCurve.toArray(new String[dbLoadAttributesEllipticCurve.size()])));
    				}
    				List<Pair<Long, ICryptoEllipticCurveProps>> referencedIds = new ArrayList<Pair<Long, ICryptoEllipticCurveProps>>();
					CryptoEllipticCurveProps.dbClassLoadCryptoEllipticCurveProps(
						m_tresosDB,
						query,
						dbLoadAttributesEllipticCurve,
						recurse,
						referencedIds
					);
					ITlsCryptoCipherSuite other;
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoEllipticCurveProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			// The class-wide load of owners runs at most once per call, however many
		    			// owners are missing from the cache. Owners still missing after it are
		    			// skipped and their references are dropped.
		    			if( other== null && !isDbClassLoadTlsCryptoCipherSuite) {
	    					dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
	    					isDbClassLoadTlsCryptoCipherSuite = true;
	    					other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			}
						if( other != null ) {
							if (((TlsCryptoCipherSuite)other).m_ellipticCurves == null) {
								((TlsCryptoCipherSuite)other).m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
	    					}
		    				((TlsCryptoCipherSuite)other).m_ellipticCurves.add(referencedId.getLast());
		    				((TlsCryptoCipherSuite)other).m_dbIsSetEllipticCurves.add(referencedId.getLast());
						}
					}
					// The slot is marked loaded only when no TresosDBException occurred. After a
					// queued failure the next call queries again.
					cache.setLoaded(dbGetType(), 9);
	    		} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
    		}
    	}
    	// Callers rely on a non-null set after this returns, also for non-persistent objects and
    	// after a queued load error.
    	if (m_ellipticCurves == null) {
			m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
    	}
    }

    /**
     * Stores the references to all <code>ellipticCurve</code> elements of
     * the internal list in the database during save of the object.
     */
    protected void dbSaveEllipticCurve(
    		int ref
    	) throws TresosDBException {
    	if (dbIsPersistent()) {
    		// A null set is replaced by an empty one, so nothing is written and later reads find a
    		// set.
    		if (m_ellipticCurves != null) {
	    		for (ICryptoEllipticCurveProps o : m_ellipticCurves) {
		    		dbSetEllipticCurve(o, ref);
		    	}
    		} else {
    			m_ellipticCurves = new LinkedHashSet<ICryptoEllipticCurveProps>();
    		}
    	}
    }

    /**
     * Replaces all <code>signatureScheme</code> references of the object by
     * the given ones.
     */
    protected void setSignatureSchemes_(
    		Set<ICryptoSignatureScheme> signatureSchemes
    	) {
    	Set<? extends ICryptoSignatureScheme> entities = getSignatureSchemes();
    	if (entities != null) {
    		for (ICryptoSignatureScheme entity : entities) {
    			removeSignatureScheme(entity);
    		}
    	}
    	if (signatureSchemes != null) {
	    	for (ICryptoSignatureScheme entity : signatureSchemes) {
	    		addSignatureScheme(entity);
	    	}
    	}
    }

	/**
	 * Returns the live set, not a copy. The cast does not check elements, so every element must
	 * really be a CryptoSignatureScheme.
	 */
	protected LinkedHashSet<CryptoSignatureScheme> getSignatureSchemes_() {
		dbLoadSignatureScheme(false);
		checkSignatureScheme();
		@SuppressWarnings("rawtypes")
		Object result = m_signatureSchemes;
		@SuppressWarnings("unchecked")
		LinkedHashSet<CryptoSignatureScheme> dst = (LinkedHashSet<CryptoSignatureScheme>)result;		
		return dst;			
	}

    @Override
	public void addSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {
    	Assert.assertNotNull("signatureScheme", signatureScheme);
    	
    	dbLoadSignatureScheme(false);

		// Adding a scheme that is already present changes nothing: no check and no database write.
		if (m_signatureSchemes.contains(signatureScheme)) {
			return;			
		}

		// The check runs before the in-memory add, so a rejected entity leaves the set unchanged.
		checkAddSignatureScheme(signatureScheme);

		// The set is updated before the database. A failed write is queued as an error, or thrown
		// for a non-persistent scheme, with the entity already in the set.
		m_signatureSchemes.add(signatureScheme);
		dbSetSignatureScheme(signatureScheme);		
	}

	private void checkAddSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {

    	// Rejects only when both sides belong to a TresosDB and the two differ. A null TresosDB on
    	// either side passes.
    	if( this.dbGetTresosDB() != null && signatureScheme.dbGetTresosDB() != null
    			&& this.dbGetTresosDB() != signatureScheme.dbGetTresosDB()) {
    		throw(new TresosDBException(3, "Cannot add reference to entity in another TresosDB"));
    	}
		
	}

	@Override
	public void removeSignatureScheme(ICryptoSignatureScheme signatureScheme) throws TresosDBException {
    	Assert.assertNotNull("signatureScheme", signatureScheme);
    	
    	dbLoadSignatureScheme(false);

		// Removing an absent scheme is a no-op.
		if (!m_signatureSchemes.contains(signatureScheme)) {
			return;			
		}
		
		m_signatureSchemes.remove(signatureScheme);
		dbUnsetSignatureScheme(signatureScheme);
		
	}

	/**
	 * The local copy shadows the field on purpose: the field is cleared first and the old set is
	 * then used to clear the tracking set. With slot 10 marked loaded, the next read starts from
	 * an empty set instead of reloading.
	 */
	protected void unsetAllSignatureScheme() throws TresosDBException {
		@SuppressWarnings("rawtypes")
		Set m_signatureSchemes = this.m_signatureSchemes;
		this.m_signatureSchemes = null;
		dbUnsetSignatureScheme(m_signatureSchemes);
	}

	@Override
	public Set<? extends ICryptoSignatureScheme> getSignatureSchemes() throws TresosDBException {
		dbLoadSignatureScheme(false);
		checkSignatureScheme();
		// A read-only view of the live set, so later changes to the object show through it.
		return Collections.unmodifiableSet(m_signatureSchemes);
	}

	private void checkSignatureScheme() throws TresosDBException {    	
    	if( dbIsPersistent()) {
    		Set<ICryptoSignatureScheme> dangling = null;
    		// Dangling entries are collected first and removed after the loop, because removing
    		// while iterating the set would fail.
    		for (ICryptoSignatureScheme signatureScheme : m_signatureSchemes) {
    			if (!signatureScheme.dbIsPersistent()) {
    				if (dangling == null) {
    					dangling = new HashSet<ICryptoSignatureScheme>();
    				}
    				dangling.add(signatureScheme);
    			}
    		}
    		if (dangling != null) {
    			m_signatureSchemes.removeAll(dangling);
    			// Memory is cleaned before the rows. The rows go through a delete by exclusion
    			// against the SYS2_CryptoSignatureScheme IDs, not by the collected entities.
    			dbUnsetSignatureSchemes_Dangling(dangling);
    		}
    	}
		
	}

	@Override
	public boolean isSignatureSchemeOptional() {
		// A cipher suite may have no signature schemes at all.
		return true;
	}

	/**
     * Add an entity of type {@link ICryptoSignatureScheme}
     * from <code>signatureScheme</code> to the database. This will affect no
     * more than one object in the database.
     */
    private void dbSetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme
    	) throws TresosDBException {
    	dbSetSignatureScheme(signatureScheme, 3);
    }
    
    
    /**
     * Records which signature scheme references already have a row in
     * REF2_TlsCryptoCipherSuite_signatureScheme. It keeps the insert to one per reference and
     * limits deletes to rows known to exist.
     */
    private HashSet<ICryptoSignatureScheme> m_dbIsSetSignatureSchemes = new HashSet<ICryptoSignatureScheme>(4);
    
    private void dbSetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme,
    		int ref
    	) throws TresosDBException {
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			// Only a persistent owner demands a persistent scheme. For a non-persistent owner
    			// the call does nothing.
    			if (!signatureScheme.dbIsPersistent()) {
    				throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite", "signatureScheme", getNearestIdentifiableAsPath(), "ICryptoSignatureScheme"));
    			}
    			if (!m_dbIsSetSignatureSchemes.contains(signatureScheme)) {
    				long otherId = signatureScheme.dbGetId();
    				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetSignatureScheme");
    				try {
    					if (query == null) {
    						query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetSignatureScheme", accessor.createInsertRow("REF2_TlsCryptoCipherSuite_signatureScheme", null, new String[] { "ID", "TlsCryptoCipherSuite_SignatureScheme_ID" }));
    					}
    					query.setLong(1,m_dbId);
    					query.setLong(2, otherId);
    	    			dbExecuteUpdate(query);
    					// Recorded only after the update succeeded. After a queued failure the
    					// reference stays unrecorded, so a later save inserts it again.
    					m_dbIsSetSignatureSchemes.add(signatureScheme);
    				} catch (SQLException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				} catch (TresosDBException e) {
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
    			}
    		}
    	}
    }

	/**
     * Remove an entity of type {@link ICryptoSignatureScheme}
     * from <code>signatureScheme</code> from the database. This will affect no
     * more than one object in the database.
     */
    private void dbUnsetSignatureScheme(
    		ICryptoSignatureScheme signatureScheme
    	){
    	// Same rule as for elliptic curves: no delete unless the row is recorded as written.
    	if (dbIsPersistent() && signatureScheme.dbIsPersistent() && m_dbIsSetSignatureSchemes.contains(signatureScheme)) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureScheme", accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID"));
        			}
    				query.setLong(1, m_dbId);
    				query.setLong(2, signatureScheme.dbGetId());
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	// Forgotten even when no delete ran or it failed.
    	m_dbIsSetSignatureSchemes.remove(signatureScheme);
    }
    
    /**
     * Remove the references of this object to entities of type
     * {@link ICryptoSignatureScheme} that no longer exist in the database,
     * and forget the given dangling entities.
     */
    private void dbUnsetSignatureSchemes_Dangling(
			Set<ICryptoSignatureScheme> dangling
		){
		if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureSchemes_Dangling");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetSignatureSchemes_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID", "SYS2_CryptoSignatureScheme", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
		}
		// Dangling entities are forgotten even for a non-persistent owner.
		m_dbIsSetSignatureSchemes.removeAll(dangling);
    }
    
    /**
     * Remove all entities of type {@link ICryptoSignatureScheme}
     * from the database which are set by this object.
     */
    private void dbUnsetSignatureScheme(
    		Set <? extends ICryptoSignatureScheme> signatureSchemes
    	){
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		synchronized (accessor) {
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllSignatureScheme", accessor.deleteRowById("REF2_TlsCryptoCipherSuite_signatureScheme", "ID"));
    				}
        			query.setLong(1, m_dbId);
    				dbExecuteUpdate(query);
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    			}
    		}
    	}
    	// A null set leaves the tracking set unchanged, even though all rows were deleted.
    	if (signatureSchemes != null) {
    		for (ICryptoSignatureScheme signatureScheme : signatureSchemes) {
    			m_dbIsSetSignatureSchemes.remove(signatureScheme);
    		}
    	}
    }

    /**
     * Loads the <code>signatureScheme</code> references of all objects of this
     * type from the database, unless they are already loaded. With
     * <code>recurse</code> they are loaded again.
     */
    protected void dbLoadSignatureScheme(
    		boolean recurse
    	){
    	if (dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 10 marks the signature scheme references as loaded for the whole type, like
				// slot 9 for elliptic curves.
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_signatureSchemes == null) {
							m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
		    			}
						return;
					}
					// With recurse only this object's set is reset. The sets of other owners are
					// added to as they are.
					m_signatureSchemes = null;
				}
				List<String> dbLoadAttributesSignatureScheme = Arrays.asList("category", "uuid", "shortName", "signatureSchemeId");
    			PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadSignatureScheme");
    			try {
    				if (query == null) {
    					query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadSignatureScheme", accessor.createSelectIdsFromJoin("SYS2_CryptoSignatureScheme", "ID", null, "REF2_TlsCryptoCipherSuite_signatureScheme", "ID", "TlsCryptoCipherSuite_SignatureScheme_ID", dbLoadAttributesSignatureScheme.toArray(new String[dbLoadAttributesSignatureScheme.size()])));
    				}
    				List<Pair<Long, ICryptoSignatureScheme>> referencedIds = new ArrayList<Pair<Long, ICryptoSignatureScheme>>();
					CryptoSignatureScheme.dbClassLoadCryptoSignatureScheme(
						m_tresosDB,
						query,
						dbLoadAttributesSignatureScheme,
						recurse,
						referencedIds
					);
					ITlsCryptoCipherSuite other;
					boolean isDbClassLoadTlsCryptoCipherSuite = false;
					for (Pair<Long, ICryptoSignatureScheme> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			// The class-wide load of owners runs at most once per call. References of
		    			// owners still missing after it are skipped.
		    			if( other== null && !isDbClassLoadTlsCryptoCipherSuite) {
	    					dbClassLoadTlsCryptoCipherSuite(m_tresosDB,false);
	    					isDbClassLoadTlsCryptoCipherSuite = true;
	    					other = (ITlsCryptoCipherSuite)cache.getEntity(dbGetType(), id);
		    			}
						if( other != null ) {
							if (((TlsCryptoCipherSuite)other).m_signatureSchemes == null) {
								((TlsCryptoCipherSuite)other).m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
	    					}
		    				((TlsCryptoCipherSuite)other).m_signatureSchemes.add(referencedId.getLast());
		    				((TlsCryptoCipherSuite)other).m_dbIsSetSignatureSchemes.add(referencedId.getLast());
						}
					}
					// Marked loaded only when no TresosDBException occurred, so a queued failure
					// is retried by the next call.
					cache.setLoaded(dbGetType(), 10);
	    		} catch (TresosDBException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
    		}
    	}
    	// Callers such as addSignatureScheme and checkSignatureScheme use the set without a null
    	// check.
    	if (m_signatureSchemes == null) {
			m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
    	}
    }


}
