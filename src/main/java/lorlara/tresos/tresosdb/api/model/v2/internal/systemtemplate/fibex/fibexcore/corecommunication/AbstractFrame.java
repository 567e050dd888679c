/*
 * Maps an abstract AUTOSAR frame onto the SYS2_Frame table and keeps its links to
 * PduToFrameMapping children and to its owning ARPackage in step with the database. Static loaders
 * run a prepared query and turn each row into the concrete IFrame subclass named by the row's
 * discriminator column. They reuse instances from the accessor's PersistentEntityCache, so one row
 * maps to one object. Child and parent links load lazily: the first access runs one bulk query for
 * all frames, hands each result to its cached frame and marks the association loaded in the cache.
 * Most database work holds the DatabaseAccessor lock, and most SQL failures are queued on the
 * TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Base class for persistent frames; concrete subclasses are created by reflection in
 * dbClassLoadCreateClassAbstractFrame and must offer the (TresosDB, long) and (TresosDB, long,
 * ResultSet, List) constructors.
 */
@SuppressWarnings({"unused", "unchecked"})
public abstract class AbstractFrame extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFrame, IConstants, IModelElementNames {

	// Bit flags for attributes that have been explicitly set; bit 0x01 belongs to frameLength, so
	// a mask of 0 means the length is unset even though m_frameLength holds 0.
	private long m_validMask = 0;

	protected long m_frameLength;

	// Used as the cache key type and the loaded-flag key, so every frame subclass shares
	// AbstractFrame's cache slots and loaded flags.
	public Class<?> dbGetType() {
		return AbstractFrame.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Stops repeated propagation when the same database is set again, for example when
		// nonRecursiveSetARPackage reassigns a parent from the same TresosDB.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Children follow their frame into the new database, or out of it when null is passed; the
		// map is not loaded here, so only children already in memory are updated.
		if(m_pduToFrameMappings != null) {
			for(IPduToFrameMapping child: m_pduToFrameMappings.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	// Loads every frame row; the select statement is built once and then reused from the accessor
	// under its name.
	public static LinkedHashSet<IFrame> dbClassLoadAbstractFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractFrame_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractFrame_selectIds", accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
		}
		return dbClassLoadAbstractFrame(tresosDB, selectIds, null, recurse);
	}

	public static IFrame dbClassLoadAbstractFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the single ID parameter of the by-id row select; a bind failure is queued and
		// yields null instead of an exception.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFrame> loadedClasses = AbstractFrame.dbClassLoadAbstractFrame(tresosDB, selectClassById, null, recurse);
		// A missing row, or a row whose type is unknown, gives an empty set and therefore null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IFrame> dbClassLoadAbstractFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractFrame(tresosDB, statement, attributes, recurse, null);
	}

	// When referingIds is given, the query's last column is read as the ID of the entity that
	// refers to each loaded frame, and the pairs let the caller attach each frame to its referrer.
	// Referenced associations are loaded only after the accessor lock is released and the result
	// set is closed.
	public static LinkedHashSet<IFrame> dbClassLoadAbstractFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashSet<IFrame> classes = new LinkedHashSet<IFrame>();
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
				if(result == null)
					return classes;
				// The last column holds the referring ID; -1 marks it unused when no pairs are
				// collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IFrame o = AbstractFrame.dbClassLoadCreateClassAbstractFrame(tresosDB, result, attributes);
					// Rows whose discriminator maps to no IFrame class are skipped, not reported.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), o));						
					}
				}
				result.close();
			}
			// Recursing after the loop keeps nested loads out of the open result set.
			if(recurse) {
				for(IFrame o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IFrame> dbClassLoadIdentifiableAbstractFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractFrame(tresosDB, statement, attributes, recurse, null);
	}

	// Same as the set-returning loader, but keys results by short name in row order; a later row
	// with the same short name replaces the earlier entry.
	public static LinkedHashMap<String, IFrame> dbClassLoadIdentifiableAbstractFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFrame>> referingIds) {
		LinkedHashMap<String, IFrame> classes = new LinkedHashMap<String, IFrame>();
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
				if(result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IFrame o = AbstractFrame.dbClassLoadCreateClassAbstractFrame(tresosDB, result, attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IFrame>(new Long(result.getLong(columns)), o));						
					}
				}
				result.close();
			}
			if(recurse) {
				for(IFrame o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	// Column 1 is the row ID and column 2 the discriminator; the factory turns the discriminator
	// into a class, and a class that does not implement IFrame makes the row count as skipped.
	private static IFrame dbClassLoadCreateClassAbstractFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			Class<?> type = (Class<?>)tresosDB.getFactory().getClass(discriminator);
			if((type == null) || !IFrame.class.isAssignableFrom(type))
				return null;

			// A cached instance wins over the row data, so already loaded frames keep their
			// in-memory state.
			IFrame o = (IFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);

			if(o == null) {
				try {
					// Without an attribute list only the ID is known and fields load later; with
					// one, the subclass constructor reads those columns from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IFrame)c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IFrame)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Caching right after construction makes later rows and link lookups resolve
					// to this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures such as a missing constructor are rethrown unchecked,
					// not queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Loads both associations without recursion so their in-memory fields match the database.
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		// Children and the parent are detached before the row is removed. Clearing the parent
		// reaches dbUnsetARPackage, which calls dbDelete again and can finish the deletion there.
		unsetAllPduToFrameMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none, so this delete can
		// join an outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractFrame_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractFrame_removeSingleAttributes", accessor.deleteRowById("SYS2_Frame", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed row delete is queued, yet the method still commits and detaches the
				// object from the cache.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reaching here with a transaction still open means the commit did not happen, so the
			// transaction this method opened is rolled back.
			if(!hasTransaction)
				if(accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
		// Dropping the cache entry and resetting the ID to -1 marks the object as no longer
		// persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
			
		// Children keyed by short name in insertion order; null until first loaded, and the load
		// methods replace null with an empty map.
		private LinkedHashMap<String, IPduToFrameMapping> m_pduToFrameMappings = null;

		private IARPackage m_aRPackage = null;

		@Override
		public synchronized void setFrameLength(long frameLength) throws TresosDBException {
			m_frameLength = frameLength;
			m_validMask |= 0x01;
			dbSave();
		}
	
		@Override
		public synchronized long getFrameLength() {
			return m_frameLength;
		}
	
		@Override
		public synchronized long getValidFrameLength() throws TresosDBException {
			if(!isFrameLengthValid())
				throw newInvalidQueryException("FrameLength");
			return getFrameLength();
		}
	
		@Override
		public synchronized boolean isFrameLengthValid() {
			return (m_validMask & 0x01) == 0x01;
		}
	
		@Override
		public synchronized boolean isFrameLengthOptional() {
			return true;
		}
	
		@Override
		public synchronized void setFrameLengthInvalid() throws TresosDBException {
			// Clears only bit 0x01 and leaves m_frameLength unchanged; getFrameLength still
			// returns the old value.
			m_validMask &= ~0x01;
			dbSave();
		}

		// Replaces the whole child set: every current child is removed, then each given child is
		// added in the map's order; a null map leaves the frame with no children.
		protected void setPduToFrameMappings_(Map<String, IPduToFrameMapping> pduToFrameMappings) {
			Map<String, IPduToFrameMapping> entities = null;
			
			entities = (Map<String, IPduToFrameMapping>)getPduToFrameMappings();
			if (entities != null) {
				// copy, as removing modifies the underlying map
				for(IPduToFrameMapping entity : new ArrayList<IPduToFrameMapping>(entities.values())) {
					removePduToFrameMapping(entity);
				}
			}
	
			if (pduToFrameMappings != null) {
				for(IPduToFrameMapping entity : pduToFrameMappings.values()) {
					addPduToFrameMapping(entity);
				}
			}
		}
	
		@SuppressWarnings("unchecked")
		protected LinkedHashMap<String, PduToFrameMapping> getPduToFrameMappings_() {
			dbLoadPduToFrameMapping(false);
			Object result = m_pduToFrameMappings;
			return (LinkedHashMap<String, PduToFrameMapping>)result;
		}

		@Override
		public void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			// Short names are the map keys, so null or empty names are rejected before lookup.
			Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
			Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
			dbLoadPduToFrameMapping(false);
			// Adding the same instance again is a no-op; a different child with an equal short
			// name is a duplicate.
			if(m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
				if(m_pduToFrameMappings.get(pduToFrameMapping.getShortName()) == pduToFrameMapping)
					return;
				IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_pduToFrameMappings.get(pduToFrameMapping.getShortName()));
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + pduToFrameMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
			checkAddPduToFrameMapping(pduToFrameMapping);
			((PduToFrameMapping)pduToFrameMapping).nonRecursiveSetFrame(this);
		}

		// Updates only this frame's side: map entry, database foreign key and short-name cache;
		// the child's frame reference is left as it is.
		public void nonRecursiveAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			dbLoadPduToFrameMapping(false);
			m_pduToFrameMappings.put(pduToFrameMapping.getShortName(), pduToFrameMapping);
			dbSetPduToFrameMapping(pduToFrameMapping);
			clearShortNameCache();
		}

		// Rejects a child that lives in a database with no parent (a root) and a child from a
		// different TresosDB; a child outside any database passes the first two checks.
		private void checkAddPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			if(pduToFrameMapping == null)
				return;
			
			IClassEntity parent = ((IClassEntity)pduToFrameMapping).modelGetParent();
			if(pduToFrameMapping.dbGetTresosDB() != null && parent == null)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			if(dbGetTresosDB() != null && pduToFrameMapping.dbGetTresosDB() != null &&
					dbGetTresosDB() != pduToFrameMapping.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			if(pduToFrameMapping instanceof IIdentifiableClassEntity)
				checkAddNewShortNameChild((IIdentifiableClassEntity)pduToFrameMapping);
		}

		@Override
		public void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
			Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
			dbLoadPduToFrameMapping(false);
			// Removal goes by short name, and the child's own frame is cleared before the foreign
			// key is nulled.
			if(m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
				m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());
				pduToFrameMapping.setFrame(null);
				dbUnsetPduToFrameMapping(pduToFrameMapping);
				clearShortNameCache();
			}
		}

		// Same as removePduToFrameMapping except that the child's frame reference is not touched,
		// so the child side can call this without recursing.
		public void nonRecursiveRemovePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
			Assert.assertNotEmpty("pduToFrameMapping.getShortName()", pduToFrameMapping.getShortName());
			dbLoadPduToFrameMapping(false);
			if(m_pduToFrameMappings.containsKey(pduToFrameMapping.getShortName())) {
				m_pduToFrameMappings.remove(pduToFrameMapping.getShortName());
				dbUnsetPduToFrameMapping(pduToFrameMapping);
				clearShortNameCache();
			}
		}

		@Deprecated
		@Internal
		public void renamePduToFrameMapping(IPduToFrameMapping pduToFrameMapping, String newShortName) throws TresosDBException {
			Assert.assertNotNull("pduToFrameMapping", pduToFrameMapping);
			Assert.assertNotEmpty("newShortName", newShortName);
			dbLoadPduToFrameMapping(false);
			// The given instance must be the one stored under its current short name, otherwise it
			// is not a child of this frame.
			if(m_pduToFrameMappings.get(pduToFrameMapping.getShortName()) != pduToFrameMapping)
				throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
			if (m_pduToFrameMappings.containsKey(newShortName)) {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
			// Rebuilding the map keeps the child's position under its new key; for keys A, B, C,
			// renaming B to X gives A, X, C. Only the map key changes here.
			LinkedHashMap<String, IPduToFrameMapping> newPduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>(m_pduToFrameMappings.size());
			for(IPduToFrameMapping child: m_pduToFrameMappings.values()) {
				String shortname = (child == pduToFrameMapping) ? newShortName : child.getShortName();
				newPduToFrameMappings.put(shortname, child);
			}
			m_pduToFrameMappings = newPduToFrameMappings;
			clearShortNameCache();
		}

		// Detaches every child in turn, iterating over a copy because setFrame(null) may change
		// the map, then empties the map.
		protected void unsetAllPduToFrameMapping() throws TresosDBException {
			dbLoadPduToFrameMapping(false);
			if(m_pduToFrameMappings == null)
				return;
			for(IPduToFrameMapping pduToFrameMapping: new ArrayList<IPduToFrameMapping>(m_pduToFrameMappings.values())) {
				pduToFrameMapping.setFrame(null);
				dbUnsetPduToFrameMapping(pduToFrameMapping);
			}
			m_pduToFrameMappings.clear();
			clearShortNameCache();
		}

		@Override
		public Map<String, ? extends IPduToFrameMapping> getPduToFrameMappings() throws TresosDBException {
			dbLoadPduToFrameMapping(false);
			return Collections.unmodifiableMap(m_pduToFrameMappings);
		}

		@Override
		public boolean isPduToFrameMappingOptional() {
			return true;
		}

		private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws TresosDBException {
			dbSetPduToFrameMapping(pduToFrameMapping, DB_SAVE_BOTH);
		}

		// Children whose foreign key already points to this frame, so the UPDATE runs once per
		// child until it is unset.
		private HashSet<IPduToFrameMapping> m_dbIsSetPduToFrameMappings = new HashSet<IPduToFrameMapping>(4);

		// Does nothing while this frame is not persistent; the key is written later by
		// dbSavePduToFrameMapping.
		private void dbSetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// A non-persistent child is saved first so it has an ID; a persistent one is
					// saved again only when ref asks for associations.
					if(!pduToFrameMapping.dbIsPersistent()) {
						((IPersistentEntity)pduToFrameMapping).dbSave(m_tresosDB, ref);
					} else {
						if(ref == DB_SAVE_ASSOCIATIONS) {
							((IPersistentEntity)pduToFrameMapping).dbSave(m_tresosDB, ref);					
						}
					}
					if(!m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {
						long otherId = pduToFrameMapping.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("AbstractFrame_dbSetPduToFrameMapping");
						try {
							if(query == null) {
								query = accessor.createPreparedStatement("AbstractFrame_dbSetPduToFrameMapping", accessor.createUpdateRow("SYS2_PduToFrameMapping", "ID", null, new String[] { "PduToFrameMapping_Frame_ID" }));
							}
							// Parameter 1 is the new foreign key value and parameter 2 the child's
							// row ID.
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							// Recorded only after a successful update, so a failed write is
							// retried on the next set.
							m_dbIsSetPduToFrameMappings.add(pduToFrameMapping);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}

		private void dbUnsetPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) {
			if(dbIsPersistent()) {
				// The NULL update is issued only for children whose key this frame wrote or
				// loaded.
				if(pduToFrameMapping.dbIsPersistent() && m_dbIsSetPduToFrameMappings.contains(pduToFrameMapping)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						long otherId = pduToFrameMapping.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("AbstractFrame_dbSetPduToFrameMapping");
						try {
							if(query == null) {
								query = accessor.createPreparedStatement("AbstractFrame_dbSetPduToFrameMapping", accessor.createUpdateRow("SYS2_PduToFrameMapping", "ID", null, new String[] { "PduToFrameMapping_Frame_ID" }));
							}
							// Sets the foreign key to SQL NULL, typed with java.sql.Types code 4
							// (INTEGER).
							query.setNull(1, 4);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
			// Removed from the tracking set even when no SQL ran, for example while this frame is
			// not persistent.
			m_dbIsSetPduToFrameMappings.remove(pduToFrameMapping);
		}

		// Runs one query over all mapping rows, not just this frame's, and distributes them to
		// each owning frame found in the cache. The loaded flag (key 3) stops later calls from
		// querying again; recurse forces a reload of this frame's map.
		protected void dbLoadPduToFrameMapping(boolean recurse) {
			if(dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized (accessor) {
					if(cache.isLoaded(dbGetType(), 3)) {
						if(!recurse) {
							if(m_pduToFrameMappings == null)
								m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
							return;
						} else {
							// Dropping the map makes the loop below rebuild it from the fresh
							// query.
							m_pduToFrameMappings = null;
						}
					}
					List<String> dbLoadAttributesPduToFrameMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", "updateIndicationBitPosition", "startPosition", "packingByteOrder" });
					PreparedStatement query = accessor.getPreparedStatement("AbstractFrame_dbLoadPduToFrameMapping");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AbstractFrame_dbLoadPduToFrameMapping", accessor.createSelectRow("SYS2_PduToFrameMapping", "ID", null, "PduToFrameMapping_Frame_ID", dbLoadAttributesPduToFrameMapping.toArray(new String[dbLoadAttributesPduToFrameMapping.size()])));
						}
						List<Pair<Long, IPduToFrameMapping>> referencedIds = new ArrayList<Pair<Long, IPduToFrameMapping>>();
						PduToFrameMapping.dbClassLoadIdentifiablePduToFrameMapping(m_tresosDB, query, dbLoadAttributesPduToFrameMapping, recurse, referencedIds);
						boolean isDbClassLoadAbstractFrame = false;
						for(Pair<Long, IPduToFrameMapping> entry: referencedIds) {
							long id = entry.getFirst();
							// Rows owned by this frame fill its own map and count as already
							// linked.
							if(id == m_dbId) {
								if(m_pduToFrameMappings == null)
									m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
								m_pduToFrameMappings.put(entry.getLast().getShortName(), (IPduToFrameMapping)entry.getLast());
								m_dbIsSetPduToFrameMappings.add(entry.getLast());
							} else {
								IFrame other = (IFrame)cache.getEntity(dbGetType(), id);
								// An owner missing from the cache triggers at most one full frame
								// load per call; owners still missing after that are skipped.
								if((other == null) && !isDbClassLoadAbstractFrame) {
									dbClassLoadAbstractFrame(m_tresosDB, false);
									isDbClassLoadAbstractFrame = true;
									other = (IFrame)cache.getEntity(dbGetType(), id);
								}
								if(other instanceof AbstractFrame) {
									if(((AbstractFrame)other).m_pduToFrameMappings == null)
										((AbstractFrame)other).m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
									((AbstractFrame)other).m_pduToFrameMappings.put(entry.getLast().getShortName(), (IPduToFrameMapping)entry.getLast());
									((AbstractFrame)other).m_dbIsSetPduToFrameMappings.add(entry.getLast());
								}
							}
						}
						// Set after distribution, so a query that failed with an exception leaves
						// the flag unset and a later call retries.
						cache.setLoaded(dbGetType(), 3);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			// Whatever happened above, callers may rely on a non-null map afterwards.
			synchronized(this) {
				if(m_pduToFrameMappings == null)
					m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
			}
		}

		// Writes every in-memory child link; a frame whose children were never loaded gets an
		// empty map, so nothing is written for it.
		protected void dbSavePduToFrameMapping(int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				if(m_pduToFrameMappings != null) {
					for (IPduToFrameMapping o : m_pduToFrameMappings.values()) {
						dbSetPduToFrameMapping(o, ref);
					}
				} else {
					m_pduToFrameMappings = new LinkedHashMap<String, IPduToFrameMapping>();
				}
			}
		}
	
		protected void setARPackage_(IARPackage aRPackage) {
			setARPackage(aRPackage);
		}
	
		protected ARPackage getARPackage_() {
			dbLoadARPackage(false);
			return (ARPackage)m_aRPackage;
		}
		
		@Override
		public void setARPackage(IARPackage aRPackage) throws TresosDBException {
			// Loading first makes the equality check compare against the stored parent and not an
			// unloaded null.
			dbLoadARPackage(false);
			if(m_aRPackage == aRPackage) {
				return;
			}
			checkSetARPackage(aRPackage);
			nonRecursiveSetARPackage(aRPackage);
		}

		// Moves the frame: the old package forgets it, then the new package adopts it and the
		// frame takes the new package's database.
		public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
			dbLoadARPackage(false);
			if(m_aRPackage == aRPackage)
				return;
			IARPackage old = m_aRPackage;
			if (old instanceof ARPackage) {
				((ARPackage)old).nonRecursiveRemoveFrame(this);
			}
			// Clearing the parent deletes this frame from the database through dbUnsetARPackage,
			// then detaches it and its children from any TresosDB.
			if(aRPackage == null) {
				m_aRPackage = null;
				dbUnsetARPackage(old);
				dbSetTresosDB(null);
			}
			m_aRPackage = aRPackage;
			if(m_aRPackage != null) {
				if (m_aRPackage instanceof ARPackage) {
					((ARPackage)m_aRPackage).nonRecursiveAddFrame(this);
				}
				dbSetTresosDB(m_aRPackage.dbGetTresosDB());
				dbSetARPackage(m_aRPackage);
			}
		}

		private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
			if(aRPackage == null)
				return;
			// A frame that sits in a database with no parent is a root and cannot be given one.
			if (dbGetTresosDB() != null && !modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null &&
					dbGetTresosDB() != aRPackage.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Detaching from the package deletes the frame row as well, as nonRecursiveSetARPackage
		// shows.
		protected void unsetAllARPackage() throws TresosDBException {
			setARPackage(null);
		}
		
		@Override
		public IARPackage getARPackage() throws TresosDBException {
			dbLoadARPackage(false);
			return m_aRPackage;
		}

		@Override
		public IARPackage getValidARPackage() throws TresosDBException {
			if(!isARPackageValid())
				throw newInvalidQueryException("ARPackage");
			return getARPackage();
		}

		@Override
		public boolean isARPackageValid() throws TresosDBException {
			return getARPackage() != null;
		}

		@Override
		public boolean isARPackageOptional() {
			return true;
		}

		private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
			dbSetARPackage(aRPackage, DB_SAVE_BOTH);
		}

		// Writes nothing, so setting or saving the package link issues no SQL from this class.
		private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		}

		private void dbUnsetARPackage(IARPackage aRPackage) {
			dbDelete();
		}
	
		// Like dbLoadPduToFrameMapping, loads the package of every frame in one join query and
		// hands each to the frame with the referring ID, guarded by loaded flag key 4.
		protected void dbLoadARPackage(boolean recurse) {
			if(dbIsPersistent()) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized (accessor) {
					if(!recurse && cache.isLoaded(dbGetType(), 4)) {
						return;
					}
					List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
					PreparedStatement query = accessor.getPreparedStatement("AbstractFrame_dbLoadARPackage");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("AbstractFrame_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_Frame", "ID", "ARPackage_Frame_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
						// Reset before distribution so a frame with no package row ends with null;
						// only this frame is reset, other frames keep their current value unless a
						// row names them.
						m_aRPackage = null;
						boolean isDbClassLoadAbstractFrame = false;
						for(Pair<Long, IARPackage> referencedId: referencedIds) {
							long id = referencedId.getFirst();
							IFrame other = (IFrame)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadAbstractFrame) {
								dbClassLoadAbstractFrame(m_tresosDB, false);
								isDbClassLoadAbstractFrame = true;
								other = (IFrame)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof AbstractFrame) {
								((AbstractFrame)other).m_aRPackage = (IARPackage)referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 4);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		protected void dbSaveARPackage(int ref) throws TresosDBException {
			if(dbIsPersistent() && m_aRPackage != null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}

	// Lists the entity types that may own a frame.
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class } );
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage link is read here, so a frame without a package reports no parent.
		IClassEntity parent = (IClassEntity)getARPackage();
		if(parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier checks the inherited part, then the frame, then, when recursive,
		// every child mapping.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFrame(this, status);
			if(recursive) {
				for(IPduToFrameMapping child: getPduToFrameMappings_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
			// A null or incompatible verifier is reported through status only; with no status
			// object nothing is recorded.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractFrame.class.getName()));
		} else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractFrame.class.getName()));
		}
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Acts only on a real change, comparing by reference first and then by value, so setting
		// an equal name does nothing.
		if((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
			// While m_dbLoop is set the parent is skipped and only the name itself changes.
			if (!m_dbLoop) {
				IEntity parent = getARPackage();
				if (parent != null) {
					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					// The parent's rename and this name change happen under the parent's lock, so
					// the parent's key and the frame's name change together.
					synchronized (parent) {
						((ARPackage)parent).renameFrame(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
