/*
 * Maps PDU model entities to and from rows of the SYS_Pdu table and keeps each PDU's link to its
 * owning AR package consistent in memory and in the database. Static loaders run a query under the
 * accessor lock, turn each row into the concrete subclass named by its discriminator column, and
 * reuse instances already held in the shared persistent-entity cache. The parent package is loaded
 * lazily for every PDU at once by one join query, guarded by a per-type loaded flag in that cache.
 * Setting a null parent deletes the PDU's row and detaches it from its database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractPdu extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPdu, IConstants, IModelElementNames {

	/**
	 * Every subclass reports AbstractPdu here, so cache lookups and the loaded flag used below are
	 * shared by all PDU kinds rather than kept per concrete class.
	 */
	public Class<?> dbGetType() {
		return AbstractPdu.class;
	}
	
	/**
	 * Returns early when the database is unchanged, so repeated attach calls from the parent
	 * setters skip the superclass work.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of SYS_Pdu; the statement is cached under its name in the accessor, so only
	 * the first call builds it.
	 */
	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPdu_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractPdu_selectIds", accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
		return dbClassLoadAbstractPdu(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the first entity the query yields, or null when the id has no row, the discriminator
	 * names no PDU class, or binding the id fails.
	 */
	public static IPdu dbClassLoadAbstractPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
			return null;
		}	
		LinkedHashSet<IPdu> loadedClasses = dbClassLoadAbstractPdu(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Column 1 of each row must hold the id and column 2 the type discriminator. When referingIds
	 * is given, the last column is read as a referring id and paired with the created entity,
	 * which is how a join query reports which row points at which PDU. Rows whose type cannot be
	 * resolved are skipped. An SQL error is queued and the entities gathered so far are returned.
	 */
	public static LinkedHashSet<IPdu> dbClassLoadAbstractPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPdu>> referingIds) {
		LinkedHashSet<IPdu> classes = new LinkedHashSet<IPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the shared statement and its result set are in use, so
			// concurrent loaders cannot interleave on them.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
					return classes;
				}
				if (result == null)
					return classes;
				// Reading the column count is only needed for referring ids; -1 marks it unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPdu o = dbClassLoadCreateClassAbstractPdu(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPdu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock released,
			// because those loads run their own queries through the same accessor.
			if (recurse) {
				for (IPdu o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
		}
		return classes;
	}

	public static LinkedHashMap<String, IPdu> dbClassLoadIdentifiableAbstractPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractPdu(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-returning loader, but keyed by short name. If two rows share a name, the
	 * later entity replaces the earlier value while the key keeps its first position in iteration
	 * order.
	 */
	public static LinkedHashMap<String, IPdu> dbClassLoadIdentifiableAbstractPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPdu>> referingIds) {
		LinkedHashMap<String, IPdu> classes = new LinkedHashMap<String, IPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPdu o = dbClassLoadCreateClassAbstractPdu(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPdu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IPdu o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
		}
		return classes;
	}
	
	/**
	 * Looks up the cache by AbstractPdu and id first, so loading the same row twice yields the
	 * same instance. A new instance is built by reflection: the (TresosDB, long) constructor when
	 * no attribute list is given, otherwise the constructor that also reads those attributes from
	 * the current row. Any reflection failure is rethrown as IllegalStateException.
	 */
	private static IPdu dbClassLoadCreateClassAbstractPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IPdu.class.isAssignableFrom(type)) {
				return null;
			}

			IPdu o = (IPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IPdu)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IPdu)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					throw new IllegalStateException("Cannot access class "+type.getName()+": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));	
			return null;
		}
	}

	/**
	 * Loading references only fetches the parent package, without recursing into it.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/**
	 * Detaching from the parent runs first; because clearing the parent itself deletes the entity,
	 * persistence is checked a second time before touching the row.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none, so a delete
		// inside a larger transaction stays part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
		 		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPdu_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("AbstractPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
		}
		finally {
			// Reached with a still-open transaction only if this method began it and the commit
			// did not happen, so the partial work is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After the row is gone the entity leaves the cache and is marked detached with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Filled lazily by dbLoadARPackage; reads of it go through that loader first.
	 */
	private IARPackage m_aRPackage = null;
	
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	/**
	 * Loads the current parent before comparing, so setting the parent it already has does
	 * nothing, then validates and applies the change.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Changes this side and the package's PDU collection without calling back into the package's
	 * public setter, which avoids mutual recursion between the two ends.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemovePdu(this);
		}
		// A null parent means removal: the field is cleared first, the row is deleted, and the
		// entity is detached from its database.
		if(aRPackage == null){
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		// A new parent adds this PDU to its collection and the PDU adopts the parent's database.
		if(m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddPdu(this);
			}
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	
	/**
	 * A null parent always passes. An attached entity that has no parent counts as a root and
	 * cannot be given one, and the parent must not belong to a different attached database.
	 */
	private void checkSetARPackage(IARPackage aRPackage)  throws TresosDBException {
		if(aRPackage == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if(dbGetTresosDB() != null && 
		   aRPackage.dbGetTresosDB() != null &&  
		   dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllARPackage()  throws TresosDBException {
		setARPackage(null);
	}

	public IARPackage getARPackage()  throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;	
	}
	
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}
	
	public boolean isARPackageOptional() {
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage)  throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref)  throws TresosDBException {

	}

	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}
	
	/**
	 * One join of CMN_ARPackage with SYS_Pdu through ARPackage_Pdu_ID loads the packages, with
	 * category, shortName and uuid, for all PDUs at once. Each result is paired with the referring
	 * PDU id and assigned to that PDU's field. The loaded flag then makes later calls skip the
	 * query unless recurse is set.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "shortName", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("AbstractPdu_dbLoadARPackage");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AbstractPdu_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_Pdu", "ID", "ARPackage_Pdu_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));				
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
				    	ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				    	// Cleared before assignment so that a PDU with no join row ends up with no
				    	// parent rather than a stale one.
				    	m_aRPackage = null;
						boolean isDbClassLoadAbstractPdu = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = ((Long)referencedId.getFirst()).longValue();
							IPdu other = (IPdu)cache.getEntity(dbGetType(), id);
							// A PDU not yet in the cache triggers one load of all PDUs, done at
							// most once per pass; ids still missing afterwards are skipped.
							if (other == null && !isDbClassLoadAbstractPdu) { // values maybe not together with this one
								dbClassLoadAbstractPdu(m_tresosDB, false);
								isDbClassLoadAbstractPdu = true;
								// try again
								other = (IPdu)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AbstractPdu) {
								((AbstractPdu)other).m_aRPackage = (IARPackage) referencedId.getLast();
							}
						}					
						cache.setLoaded(dbGetType(), 0);
						// Parent links changed, so cached short-name data is dropped.
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));		
					}	
				}
			}
		}
		else{
			return;
		}
	}	
	
	protected void dbSaveARPackage(int ref)  throws TresosDBException {
		if (dbIsPersistent() && (m_aRPackage != null)) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}
	
	
	/**
	 * Lists five possible parent kinds, while modelGetParent below consults only the AR package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>> asList(new Class[] { IARPackage.class , IAUTOSAR.class , ICommunicationCluster.class , IFlexRayTpChannel.class , IPhysicalChannel.class});
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null ) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * A compatible verifier runs the inherited checks and then the PDU checks; a null or foreign
	 * verifier only adds a status entry naming this class, and only when a status object is
	 * supplied.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyPdu(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu"));
		}
	}

	public void setShortName(String shortName) throws TresosDBException {
		// Proceeds only on a real change: null to null and "A" to "A" do nothing, while null to
		// "A" or "A" to "B" continue.
		if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))){
			// Outside the database loop the parent package is told of the rename first, under the
			// package's lock, so its name lookup and this entity's name change together.
			if(!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
					}
					synchronized (parent) {
						((ARPackage)parent).renamePdu(this, shortName);
						super.setShortName(shortName);
					}
				}
				else{
					super.setShortName(shortName);
				}
			}
			else {
				super.setShortName(shortName);
			}
		}
	}

}
