/*
 * Persistent base for binary manifest item values: it loads rows of SYS2_BinaryManifestItemValue,
 * turns each row's type discriminator into a concrete subclass through the factory and reflection,
 * and keeps one instance per id in the accessor's PersistentEntityCache. Each value hangs under
 * one BinaryManifestItem through one of two optional parent links, as that item's value or as its
 * default value. The non-recursive setters keep both ends of a link in step. The lazy loaders fill
 * a link for every cached value with one join query and then mark it loaded. Clearing a link
 * deletes the value's row, and dbDelete clears both links before removing the row itself.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractBinaryManifestItemValue extends AbstractARObject
		implements IPersistentEntity, IBinaryManifestItemValue, IConstants, IModelElementNames {

	@Override
	public Class<?> dbGetType() {
		// Every subclass reports this abstract class, so cache lookups and the loaded flags in the
		// two dbLoad methods are shared by all concrete value types, not kept per subclass.
		return AbstractBinaryManifestItemValue.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The non-recursive setters call this on every link change, so the superclass work runs
		// only when the database really changes, and passing null twice does nothing the second
		// time.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/*
	 * Database interaction with AbstractBinaryManifestItemValue
	 */

	public static LinkedHashSet<IBinaryManifestItemValue> dbClassLoadAbstractBinaryManifestItemValue(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// The select statement is cached in the accessor under its name and built only on first
		// use. It reads the ID and discriminator columns, and the null attribute list below makes
		// each row use the two-argument constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBinaryManifestItemValue_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractBinaryManifestItemValue_selectIds",
					accessor.createSelectIds("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type",
							null));
		}
		return dbClassLoadAbstractBinaryManifestItemValue(tresosDB, selectIds, null, recurse);
	}

	public static IBinaryManifestItemValue dbClassLoadAbstractBinaryManifestItemValue(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The by-id statement is created under its name on each call, and the id is bound as its
		// first parameter before the shared loader runs.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractBinaryManifestItemValue_selectClassById",
				accessor.createSelectRowById("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBinaryManifestItemValue> loadedClasses = dbClassLoadAbstractBinaryManifestItemValue(tresosDB,
				selectClassById, null, recurse);
		// Yields the first loaded entity, or null when the bind failed, no row matched or the
		// discriminator did not map to a value type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IBinaryManifestItemValue> dbClassLoadAbstractBinaryManifestItemValue(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractBinaryManifestItemValue(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IBinaryManifestItemValue> dbClassLoadAbstractBinaryManifestItemValue(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IBinaryManifestItemValue>> referingIds) {
		// The insertion-ordered set keeps row order and drops a repeated instance. On any failure
		// the rows read so far are returned and the error is queued, not thrown.
		LinkedHashSet<IBinaryManifestItemValue> classes = new LinkedHashSet<IBinaryManifestItemValue>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the query and the walk over its result from
			// interleaving with other users of the same accessor; the recursive loads below run
			// after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of the row carries the id of the
				// referring entity. For a row of ID, type, six attributes and that id, the column
				// count is 9, so getLong(9) reads it.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBinaryManifestItemValue o = dbClassLoadCreateClassAbstractBinaryManifestItemValue(tresosDB, result, attributes);
					// Rows whose discriminator maps to no IBinaryManifestItemValue class are
					// skipped, with no error queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBinaryManifestItemValue>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Recursion loads each new entity's parent links only after all rows are read, so none
			// of that nested loading runs while the result set is open.
			if (recurse) {
				for (IBinaryManifestItemValue o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IBinaryManifestItemValue dbClassLoadCreateClassAbstractBinaryManifestItemValue(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the entity id and column 2 the discriminator, which the factory maps to
			// a Java class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IBinaryManifestItemValue.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the abstract class, so an instance already loaded under any
			// subclass is reused instead of built again.
			IBinaryManifestItemValue o = (IBinaryManifestItemValue) accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestItemValue.class,
					id);
			if (o == null) {
				try {
					// Without attributes only the id is given to the new instance; with them the
					// current row and the attribute names go to the four-argument constructor,
					// which reads its columns from the row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IBinaryManifestItemValue) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IBinaryManifestItemValue) c.newInstance(tresosDB, id, result, attributes);
					}
					// The instance enters the cache right after construction, so later lookups for
					// this id in the same accessor return it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures leave as an unchecked exception, unlike SQL failures,
					// which are queued.
					throw new IllegalStateException(
							"Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each link has its own loaded flag, so after the first value has loaded, later calls
		// return at once.
		dbLoadBinaryManifestItemOfValue(false);
		dbLoadBinaryManifestItemOfDefaultValue(false);
	}

	/*
	 * Database delete
	 */

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity with no database has no row, so there is nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		/*
		 * Set references null
		 */
		unsetAllBinaryManifestItemOfValue();
		unsetAllBinaryManifestItemOfDefaultValue();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/*
		 * Remove custom properties
		 */
		dbDeleteCustomAttributes();
		/*
		 * Remove entity
		 */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction, this delete joins it and leaves commit and
		// rollback to the caller; otherwise it opens and closes its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			/*
			 * Remove single primitive attributes
			 */
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractBinaryManifestItemValue_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractBinaryManifestItemValue_removeSingleAttributes",
							accessor.deleteRowById("SYS2_BinaryManifestItemValue", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete statement is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback happens only when this method opened the transaction and it is still open,
			// which is the case when a SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Removing the cache entry and clearing the database and id detach the instance, so a
		// second dbDelete returns at the first check.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	/*
	 * Factory
	 */	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}	

	/*
	 * References
	 */

	 /*
	 * BinaryManifestItemOfValue
	 */

	private IBinaryManifestItem m_binaryManifestItemOfValue = null;

	/**
	 * The underscore accessors go through the same load and setter path as the public ones; the
	 * getter casts the loaded link to BinaryManifestItem.
	 */
	protected void setBinaryManifestItemOfValue_(IBinaryManifestItem binaryManifestItemOfValue) {
		this.setBinaryManifestItemOfValue(binaryManifestItemOfValue);
	}

	protected BinaryManifestItem getBinaryManifestItemOfValue_() {
		dbLoadBinaryManifestItemOfValue(false);
		return (BinaryManifestItem) m_binaryManifestItemOfValue;
	}

	@Override
	public void setBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue)
			throws TresosDBException {
		// The link is loaded before the comparison so a not-yet-loaded null is not taken for the
		// stored state.
		dbLoadBinaryManifestItemOfValue(false);
		if (m_binaryManifestItemOfValue == binaryManifestItemOfValue) {
			return;
		}
		// Checks run only here; callers of the non-recursive setter skip them.
		checkSetBinaryManifestItemOfValue(binaryManifestItemOfValue);
		nonRecursiveSetBinaryManifestItemOfValue(binaryManifestItemOfValue);
	}

	/**
	 * Updates both ends without calling back into this method. It detaches the old item, deletes
	 * this value when the new link is null, and otherwise takes the new item's slot. The item's
	 * own non-recursive setter is used so neither side loops.
	 */
	public void nonRecursiveSetBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue)
			throws TresosDBException {
		dbLoadBinaryManifestItemOfValue(false);
		if (m_binaryManifestItemOfValue == binaryManifestItemOfValue) {
			return;
		}
		IBinaryManifestItem old = m_binaryManifestItemOfValue;
		if (old instanceof BinaryManifestItem) {
			((BinaryManifestItem) old).nonRecursiveSetValue(null);
		}
		if (binaryManifestItemOfValue == null) {
			m_binaryManifestItemOfValue = null;
			dbUnsetBinaryManifestItemOfValue(old);
			// dbDelete has already cleared the database, so this call returns at the identity
			// check in dbSetTresosDB.
			dbSetTresosDB(null);
		}
		m_binaryManifestItemOfValue = binaryManifestItemOfValue;
		if (m_binaryManifestItemOfValue != null) {
			if (m_binaryManifestItemOfValue.getValue() instanceof AbstractBinaryManifestItemValue) {
				((AbstractBinaryManifestItemValue) m_binaryManifestItemOfValue.getValue()).nonRecursiveSetBinaryManifestItemOfValue(null);
			}
			if (m_binaryManifestItemOfValue instanceof BinaryManifestItem) {
				((BinaryManifestItem) m_binaryManifestItemOfValue).nonRecursiveSetValue(this);
			}
			// The value takes on the database of its new parent, so an unattached value becomes
			// part of the parent's store.
			dbSetTresosDB(m_binaryManifestItemOfValue.dbGetTresosDB());
			dbSetBinaryManifestItemOfValue(m_binaryManifestItemOfValue);
		}
	}

	private void checkSetBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue)
			throws TresosDBException {
		if (binaryManifestItemOfValue == null) {
			return;
		}
		// Once a value is in a database without a parent, it counts as a root and may not be given
		// one. A persistent value with both links null is rejected here.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Linking fails only when both sides are attached to different TresosDB instances; if
		// either side is unattached, the link is allowed.
		if (dbGetTresosDB() != null && binaryManifestItemOfValue.dbGetTresosDB() != null && dbGetTresosDB() != binaryManifestItemOfValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete uses this to clear the link through the full setter, whose null branch deletes the
	 * row.
	 */
	protected void unsetAllBinaryManifestItemOfValue() throws TresosDBException {
		setBinaryManifestItemOfValue((IBinaryManifestItem) null);
	}

	@Override
	
	public IBinaryManifestItem getBinaryManifestItemOfValue() throws TresosDBException {
		dbLoadBinaryManifestItemOfValue(false);
		return m_binaryManifestItemOfValue;
	}

	@Override
	public IBinaryManifestItem getValidBinaryManifestItemOfValue() throws TresosDBException {
		// Unlike the plain getter, a missing link here raises an exception instead of returning
		// null.
		if(!isBinaryManifestItemOfValueValid()) {
			throw newInvalidQueryException("BinaryManifestItemOfValue");
		}
		return getBinaryManifestItemOfValue();
	}

	@Override
	public boolean isBinaryManifestItemOfValueValid() throws TresosDBException {
		dbLoadBinaryManifestItemOfValue(false);
		return m_binaryManifestItemOfValue != null;
	}

	@Override
	public boolean isBinaryManifestItemOfValueOptional() {
		 // A null parent link is an allowed state for this reference.
		 return true;
	}

	private void dbSetBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue)
			throws TresosDBException {
		dbSetBinaryManifestItemOfValue(binaryManifestItemOfValue, DB_SAVE_BOTH);
	}

	private void dbSetBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue, int ref)
			throws TresosDBException {
	}

	private void dbUnsetBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue) {
		// The argument is not used: losing this parent link deletes the value itself.
		dbDelete();
	}

	/**
	 * With recurse false, flag slot 0 on the shared type means the link was already loaded for
	 * every cached value, so the method returns. With recurse true the flag is ignored and the
	 * link loads again.
	 */
	protected void dbLoadBinaryManifestItemOfValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// These attribute names are the item columns the join reads; the same list is given to
			// the item loader so it can use its attribute constructor.
			List<String> dbLoadAttributesBinaryManifestItemOfValue = Arrays.asList("address",
							"symbol", "category", "uuid", "shortName", "isUnused");
			PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestItemValue_dbLoadBinaryManifestItemOfValue");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractBinaryManifestItemValue_dbLoadBinaryManifestItemOfValue",
						accessor.createSelectIdsFromJoin("SYS2_BinaryManifestAddressableObject", "ID",
									"BinaryManifestAddressableObject_Type",
									"SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_BinaryManifestItemOfValue_ID", dbLoadAttributesBinaryManifestItemOfValue.toArray(
											new String[dbLoadAttributesBinaryManifestItemOfValue.size()])));
				}
				// Each pair links the value id from the join column to the item loaded from that
				// row.
				List<Pair<Long, IBinaryManifestItem>> referencedIds = new ArrayList<Pair<Long, IBinaryManifestItem>>();
				BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB, query, dbLoadAttributesBinaryManifestItemOfValue, recurse, referencedIds);
				// The field is cleared first, so a value whose id shows up in no join row keeps a
				// null link.
				m_binaryManifestItemOfValue = null;
				boolean isDbClassLoadAbstractBinaryManifestItemValue = false;
				for(Pair<Long, IBinaryManifestItem> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst();
					IBinaryManifestItemValue other = (IBinaryManifestItemValue)cache.getEntity(dbGetType(), id);
					// A missing value triggers one full load of all value rows; the boolean stops
					// further full loads when several ids miss.
					if(other == null && !isDbClassLoadAbstractBinaryManifestItemValue) {
						dbClassLoadAbstractBinaryManifestItemValue(m_tresosDB, false);
						isDbClassLoadAbstractBinaryManifestItemValue = true;
						other = (IBinaryManifestItemValue)cache.getEntity(dbGetType(), id);
					}
					// The field is set directly, with no setter, so loading neither updates the
					// item's side nor deletes anything.
					if (other instanceof AbstractBinaryManifestItemValue) {
						((AbstractBinaryManifestItemValue)other).m_binaryManifestItemOfValue = referencedId.getLast();
					}
				}
				// The flag is set only when no TresosDBException occurred, so a failed load is
				// retried on the next call.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			return;
		}
	}

	/**
	 * Only a set link is passed on with the given ref mode; an unset link writes nothing.
	 */
	protected void dbSaveBinaryManifestItemOfValue(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if(m_binaryManifestItemOfValue != null) {
			dbSetBinaryManifestItemOfValue(m_binaryManifestItemOfValue, ref);
		}
	}

	/*
	 * BinaryManifestItemOfDefaultValue
	 */

	private IBinaryManifestItem m_binaryManifestItemOfDefaultValue = null;

	/**
	 * Mirrors the value link above, for the item's default value, with loaded flag slot 1.
	 */
	protected void setBinaryManifestItemOfDefaultValue_(IBinaryManifestItem binaryManifestItemOfDefaultValue) {
		this.setBinaryManifestItemOfDefaultValue(binaryManifestItemOfDefaultValue);
	}

	protected BinaryManifestItem getBinaryManifestItemOfDefaultValue_() {
		dbLoadBinaryManifestItemOfDefaultValue(false);
		return (BinaryManifestItem) m_binaryManifestItemOfDefaultValue;
	}

	@Override
	public void setBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue)
			throws TresosDBException {
		// The link is loaded before the comparison, as in the value setter.
		dbLoadBinaryManifestItemOfDefaultValue(false);
		if (m_binaryManifestItemOfDefaultValue == binaryManifestItemOfDefaultValue) {
			return;
		}
		checkSetBinaryManifestItemOfDefaultValue(binaryManifestItemOfDefaultValue);
		nonRecursiveSetBinaryManifestItemOfDefaultValue(binaryManifestItemOfDefaultValue);
	}

	/**
	 * Same steps as the value variant, but it goes through the item's default-value setter, so one
	 * item can hold different values as value and default value.
	 */
	public void nonRecursiveSetBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue)
			throws TresosDBException {
		dbLoadBinaryManifestItemOfDefaultValue(false);
		if (m_binaryManifestItemOfDefaultValue == binaryManifestItemOfDefaultValue) {
			return;
		}
		IBinaryManifestItem old = m_binaryManifestItemOfDefaultValue;
		if (old instanceof BinaryManifestItem) {
			((BinaryManifestItem) old).nonRecursiveSetDefaultValue(null);
		}
		if (binaryManifestItemOfDefaultValue == null) {
			m_binaryManifestItemOfDefaultValue = null;
			dbUnsetBinaryManifestItemOfDefaultValue(old);
			dbSetTresosDB(null);
		}
		m_binaryManifestItemOfDefaultValue = binaryManifestItemOfDefaultValue;
		if (m_binaryManifestItemOfDefaultValue != null) {
			// An item's existing default value is detached first, and that deletes its row, before
			// this value takes the slot.
			if (m_binaryManifestItemOfDefaultValue.getDefaultValue() instanceof AbstractBinaryManifestItemValue) {
				((AbstractBinaryManifestItemValue) m_binaryManifestItemOfDefaultValue.getDefaultValue()).nonRecursiveSetBinaryManifestItemOfDefaultValue(null);
			}
			if (m_binaryManifestItemOfDefaultValue instanceof BinaryManifestItem) {
				((BinaryManifestItem) m_binaryManifestItemOfDefaultValue).nonRecursiveSetDefaultValue(this);
			}
			dbSetTresosDB(m_binaryManifestItemOfDefaultValue.dbGetTresosDB());
			dbSetBinaryManifestItemOfDefaultValue(m_binaryManifestItemOfDefaultValue);
		}
	}

	private void checkSetBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue)
			throws TresosDBException {
		if (binaryManifestItemOfDefaultValue == null) {
			return;
		}
		// The root and cross-database rules are the same as for the value link.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && binaryManifestItemOfDefaultValue.dbGetTresosDB() != null && dbGetTresosDB() != binaryManifestItemOfDefaultValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBinaryManifestItemOfDefaultValue() throws TresosDBException {
		setBinaryManifestItemOfDefaultValue((IBinaryManifestItem) null);
	}

	@Override
	
	public IBinaryManifestItem getBinaryManifestItemOfDefaultValue() throws TresosDBException {
		dbLoadBinaryManifestItemOfDefaultValue(false);
		return m_binaryManifestItemOfDefaultValue;
	}

	@Override
	public IBinaryManifestItem getValidBinaryManifestItemOfDefaultValue() throws TresosDBException {
		if(!isBinaryManifestItemOfDefaultValueValid()) {
			throw newInvalidQueryException("BinaryManifestItemOfDefaultValue");
		}
		return getBinaryManifestItemOfDefaultValue();
	}

	@Override
	public boolean isBinaryManifestItemOfDefaultValueValid() throws TresosDBException {
		dbLoadBinaryManifestItemOfDefaultValue(false);
		return m_binaryManifestItemOfDefaultValue != null;
	}

	@Override
	public boolean isBinaryManifestItemOfDefaultValueOptional() {
		 return true;
	}

	private void dbSetBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue)
			throws TresosDBException {
		dbSetBinaryManifestItemOfDefaultValue(binaryManifestItemOfDefaultValue, DB_SAVE_BOTH);
	}

	private void dbSetBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue, int ref)
			throws TresosDBException {
	}

	private void dbUnsetBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue) {
		// As for the value link, losing this parent deletes the value itself.
		dbDelete();
	}

	/**
	 * Uses flag slot 1, so the two links load on their own and each is loaded at most once until
	 * recurse forces a reload.
	 */
	protected void dbLoadBinaryManifestItemOfDefaultValue(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}
			List<String> dbLoadAttributesBinaryManifestItemOfDefaultValue = Arrays.asList("address",
							"symbol", "category", "uuid", "shortName", "isUnused");
			PreparedStatement query = accessor.getPreparedStatement("AbstractBinaryManifestItemValue_dbLoadBinaryManifestItemOfDefaultValue");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractBinaryManifestItemValue_dbLoadBinaryManifestItemOfDefaultValue",
						accessor.createSelectIdsFromJoin("SYS2_BinaryManifestAddressableObject", "ID",
									"BinaryManifestAddressableObject_Type",
									"SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_BinaryManifestItemOfDefaultValue_ID", dbLoadAttributesBinaryManifestItemOfDefaultValue.toArray(
											new String[dbLoadAttributesBinaryManifestItemOfDefaultValue.size()])));
				}
				List<Pair<Long, IBinaryManifestItem>> referencedIds = new ArrayList<Pair<Long, IBinaryManifestItem>>();
				// The join goes through the default-value id column, so only items that hold a
				// default value are loaded here.
				BinaryManifestItem.dbClassLoadBinaryManifestItem(m_tresosDB, query, dbLoadAttributesBinaryManifestItemOfDefaultValue, recurse, referencedIds);
				m_binaryManifestItemOfDefaultValue = null;
				boolean isDbClassLoadAbstractBinaryManifestItemValue = false;
				for(Pair<Long, IBinaryManifestItem> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst();
					IBinaryManifestItemValue other = (IBinaryManifestItemValue)cache.getEntity(dbGetType(), id);
					// The same single full load of value rows is used when an id is not yet
					// cached.
					if(other == null && !isDbClassLoadAbstractBinaryManifestItemValue) {
						dbClassLoadAbstractBinaryManifestItemValue(m_tresosDB, false);
						isDbClassLoadAbstractBinaryManifestItemValue = true;
						other = (IBinaryManifestItemValue)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractBinaryManifestItemValue) {
						((AbstractBinaryManifestItemValue)other).m_binaryManifestItemOfDefaultValue = referencedId.getLast();
					}
				}
				// As with the value link, the flag is not set if the load threw.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			return;
		}
	}

	protected void dbSaveBinaryManifestItemOfDefaultValue(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if(m_binaryManifestItemOfDefaultValue != null) {
			dbSetBinaryManifestItemOfDefaultValue(m_binaryManifestItemOfDefaultValue, ref);
		}
	}

	/*
	 * Miscellaneous
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		 // The list is fixed and does not depend on which links this instance has set.
		 return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBinaryManifestItem.class, IBinaryManifestResource.class, ICpSoftwareClusterBinaryManifestDescriptor.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		 // The value link is checked before the default-value link, so a value with both set
		 // reports the value item as its parent. Each getter may start a lazy load.
		 IClassEntity parent = (IClassEntity)getBinaryManifestItemOfValue();
		 if(parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBinaryManifestItemOfDefaultValue();
		if(parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		 // The check setters call this, so it can trigger both lazy loads.
		 return modelGetParent() != null;
	}

	@Override
	/*
	 * Verifier
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks the value. A null verifier or one of another type is
		// recorded in the status, and when the status is null nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyBinaryManifestItemValue(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestItemValue"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestItemValue"));
			}
		}
	}
}
