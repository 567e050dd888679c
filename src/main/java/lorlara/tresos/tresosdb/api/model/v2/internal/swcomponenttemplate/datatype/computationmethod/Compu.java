package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent Compu stored in SWC2_Compu with no single attributes. It owns one optional CompuConst
 * default value and an ordered set of CompuScale children, and it belongs to a CompuMethod through
 * either the phys-to-internal or the internal-to-phys chain.
 */
public class Compu
		extends AbstractARObject
		implements IPersistentEntity, ICompu, IConstants, IModelElementNames {

	@Override
	public Class< ? extends IEntity> getClassType() {
		// The API interface type, as opposed to dbGetType, which returns the implementation class.
		return ICompu.class;
	}


	@Override
	public Class< ? > dbGetType() {
		// Used as the class key for the entity cache and its loaded flags.
		return Compu.class;
	}


	/** Empty constructor */
	public Compu() {
	}


	/** Constructor used by the loader */
	@Deprecated
	public Compu(TresosDB tresosDB, long id) {
		// Both fields are set before dbLoad, because dbLoad throws when either one is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}


	/** Constructor used by the bulk loader */
	@Deprecated
	public Compu(TresosDB tresosDB, long id, ResultSet result, List< String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/** Sets the Tresos DB. If the Tresos DB changes all referenced objects are updated as well.
	 * Note that the referenced objects are not loaded before their are used for the first time, so if the references are not
	 * loaded their Tresos DB instance is not updated at this point in time. */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the same TresosDB returns before touching children. Only children already loaded
		// are updated.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_compuDefaultValue != null) {
			((AbstractARObject) m_compuDefaultValue).dbSetTresosDB(tresosDB);
		}
		if (m_compuScales != null) {
			for (ICompuScale child : m_compuScales) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/** Returns all persistent Compu objects */
	public static LinkedHashSet< ICompu> dbClassLoadCompu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Compu_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Compu_selectIds", accessor.createSelectIds("SWC2_Compu", "ID", null, null));
		}
		return dbClassLoadCompu(tresosDB, selectIds, null, recurse);
	}


	/** Loads a specific object with the given id */
	public static ICompu dbClassLoadCompu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being fetched by its key first; the
		// ID is bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("Compu_selectClassById", accessor.createSelectRowById("SWC2_Compu", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet< ICompu> loadedClasses = dbClassLoadCompu(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched or when the query failed; failures are only queued.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	/** Loads entities from the statement.
	 * @param attributes If null all attributes of the class are loaded, otherwise only these attributes are loaded. */
	public static LinkedHashSet< ICompu> dbClassLoadCompu(TresosDB tresosDB, PreparedStatement statement, List< String> attributes, boolean recurse) {
		return dbClassLoadCompu(tresosDB, statement, attributes, recurse, null);
	}


	/** Loads entities from the statement.
	 * @param attributes If null all attributes of the class are loaded, otherwise only these attributes are loaded. */
	public static LinkedHashSet< ICompu> dbClassLoadCompu(TresosDB tresosDB, PreparedStatement statement, List< String> attributes, boolean recurse, List< Pair< Long, ICompu>> referingIds) {
		LinkedHashSet< ICompu> classes = new LinkedHashSet< ICompu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The whole result set is read under the accessor lock, so no other query on this
			// accessor runs while the cursor is open.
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
				int columns = -1;
				// The referring ID is read from the last column, so the column count doubles as
				// its index. For example, ID, three attributes and the referring key make five
				// columns, and the key is read from column 5.
				if (referingIds != null) {
					ResultSetMetaData metaData = result.getMetaData();
					columns = metaData.getColumnCount();
				}
				while (result.next()) {
					ICompu o = dbClassLoadCreateClassCompu(tresosDB, result, attributes);
					// Rows whose ID could not be read come back as null; they are skipped and
					// their error is queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair< Long, ICompu>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Load the references once the result set has been closed
				for (ICompu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/** Loads or creates the entity instance from the result set (entities are unique) */
	private static ICompu dbClassLoadCreateClassCompu(TresosDB tresosDB, ResultSet result, List< String> attributes) throws TresosDBException {
		try {
			// Column 1 of every loader query is the entity ID.
			long id = result.getLong(1);

			// Search entity in cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps a single instance per class and ID. The identity comparisons in the
			// setters and in modelGetName depend on this.
			ICompu o = (ICompu) accessor.getPersistentEntityCache().getEntity(Compu.class, id);

			// If entity is not in cache, create and add a new entity
			if (o == null) {
				// Without an attribute list the loader constructor runs its own dbLoad; otherwise
				// the bulk constructor reads from the open result set.
				if (attributes == null) {
					o = new Compu(tresosDB, id);
				} else {
					o = new Compu(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/** Internal load method, called from the loader constructors. */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}


	/** Loads the instance. This class has no single attributes, so only the custom attributes are reset; result and attributes are not used. */
	public boolean dbLoad(ResultSet result, List< String> attributes) throws TresosDBException {
		// A negative ID means the object has no row yet.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			// Set custom attributes to null
			m_customAttributes = null;
		}
		// No single attributes in this ancestor
		return true;
	}


	/** Load all references */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		dbLoadCompuScale(false);
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		dbLoadCompuMethodOfCompuInternalToPhys(false);
	}


	/** Saves the class to the database. Queues errors for non-existent referenced objects. */
	@Override
	public void dbSave() throws TresosDBException {
		// Unattached or unsaved objects are skipped. On a persistent object, refs 3 leaves the
		// insert branch empty, so this call only runs the parent check inside a transaction.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}


	/** Saves the class to the database. If the TresosDB differs from the current TresosDB pointer an exception is thrown, because one object cannot refer to
	 * objects in two TresosDB instances. Queues errors for non-existent referenced objects. The method does nothing if the object is already saved
	 * in the DB and the TresosDB is equal to the current TresosDB. */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/** Saves the class to the database. If tresosDB differs from the current TresosDB pointer an exception is thrown, because one object cannot refer to
	 * objects in two TresosDB instances. Queues errors for non-existent referenced objects. If refs contains the single flag all single references of the
	 * object are saved. If refs contains the multi flag all list or set references of the object are saved. The method does nothing if the object is already
	 * saved in the DB and the TresosDB is equal to the current TresosDB and refs is not multi. (If refs is multi and the object is already
	 * saved in the DB and the TresosDB is equal to the current TresosDB, only list or set references are saved). */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Nothing is saved while m_dbLoop is set.
		if (m_dbLoop) {
			return;
		}
		// An object that is persistent cannot be saved into a second TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set: 1 saves single references, 2 saves list and set references, 3 saves
		// both. A value with neither bit set, e.g. 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An object already saved in the given TresosDB is left alone unless refs is exactly 2;
		// refs 3 returns here too.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Assign TresosDB
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// Check if parent has same TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, a CompuMethod found through either chain, must live in the same TresosDB.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// We need to use this construct, so we don't commit when there is already an existing transaction
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A multi-only save needs an existing row, because it only writes the child links.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
			} else {
				// Save or add all single attributes
				if (m_dbId < 0) {
					// Compu has no single attributes, so the insert carries no columns and only
					// creates a row with a generated ID.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Compu_insertSingleAttributes");

					try {
						// Add values
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("Compu_insertSingleAttributes"
									, accessor.createInsertRow("SWC2_Compu", null, new String[0]));
						}
						// Execute query and fetch generated id
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							// m_dbId remains -1
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back the
							// transaction if this method began it.
							return;
						}
						// The generated ID is fetched right after the insert on the same accessor.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the ID, so both come after it has
					// been assigned.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Writes the children's foreign keys to this new ID. The method chains are not
					// saved here because they are stored on the method's side.
					dbSaveCompuDefaultValue(DB_SAVE_ENTITY);
					dbSaveCompuScale(DB_SAVE_ENTITY);
					// With refs 3 a second pass with refs 2 also saves the children's own list and
					// set references.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCompuDefaultValue(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuMethodOfCompuPhysToInternal(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuMethodOfCompuInternalToPhys(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commit transaction if this method started it
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Rollback transaction if break occured due to exception and this method started a transaction
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}


	/** Deletes the class' internal references and class from the TresosDB */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Delete references
		unsetAllCompuDefaultValue();
		unsetAllCompuScale();
		unsetAllCompuMethodOfCompuPhysToInternal();
		unsetAllCompuMethodOfCompuInternalToPhys();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// We need to use this construct, so we don't commit when there is already an existing transaction
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Delete class
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Compu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Compu_removeSingleAttributes", accessor.deleteRowById("SWC2_Compu", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is only queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// Commit transaction if this method started it
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback transaction if break occured due to exception and this method started a transaction
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards dbIsPersistent is false, so the object can be saved again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/** The aggregated default value child. */
	private ICompuConst m_compuDefaultValue = null;

	/** The aggregated compuScale children. */
	private LinkedHashSet< ICompuScale> m_compuScales = null;

	/** If this object is part of an aggregation chain then the object on the other end of the chain refers to this object. This field is the member that
	 * references the parent object on the other end of the chain. */
	private ICompuMethod m_compuMethodOfCompuPhysToInternal = null;

	/** If this object is part of an aggregation chain then the object on the other end of the chain refers to this object. This field is the member that
	 * references the parent object on the other end of the chain. */
	private ICompuMethod m_compuMethodOfCompuInternalToPhys = null;

	/** Internal setter used by the model layer; delegates to setCompuDefaultValue(). */
	protected void setCompuDefaultValue_(ICompuConst compuDefaultValue) {
		setCompuDefaultValue(compuDefaultValue);
	}


	protected CompuConst getCompuDefaultValue_() {
		dbLoadCompuDefaultValue(false);
		return (CompuConst) m_compuDefaultValue;
	}


	/** Sets the provided aggregation chain. Also sets this object as parent of the new compuDefaultValue. If the object is already set this method does nothing.
	 * @throws TresosDBException Is thrown if compuDefaultValue is not part of the database (if it has a Tresos DB but no parent object) or if it has a different
	 * TresosDB than the current object. */
	@Override
	public void setCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		if (m_compuDefaultValue == compuDefaultValue) {
			return;
		}
		checkSetCompuDefaultValue(compuDefaultValue);
		// The parent link is set through the child rather than by writing m_compuDefaultValue
		// here. In the null branch the current value is non-null, since equal values returned
		// above.
		if (compuDefaultValue == null) {
			((CompuConst) m_compuDefaultValue).nonRecursiveSetCompu(null);
		} else {
			(( CompuConst) compuDefaultValue).nonRecursiveSetCompu(this);
		}
	}


	/** This method is an internal helper method for composite aggregation. It sets the compuDefaultValue reference without recursing to the aggregated object.
	 * This method is used if the parent object sets itself as parent of a child, and therefore has to set it's compuDefaultValue field. For example, consider a
	 * <code>parent.addXyz(child)</code> method. Inside of this method it forwards the call to the child's
	 * <code>setChildRef()</code> method, which then in turn calls <code>parent.nonRecursiveAddXyzChild</code> in order to avoid infinite recursion. */
	public void nonRecursiveSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		if (m_compuDefaultValue == compuDefaultValue) {
			return;
		}
		// Only a non-null value writes to the database; clearing leaves the child's foreign key to
		// the child's side.
		m_compuDefaultValue = compuDefaultValue;
		if (m_compuDefaultValue != null) {
			dbSetCompuDefaultValue(m_compuDefaultValue);
		}
	}


	/** Checks in setCompuDefaultValue if the given object may be assigned. */
	private void checkSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		if (compuDefaultValue == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) compuDefaultValue).modelGetParent();
		// A child that already belongs to a TresosDB but has no parent is a root entity and cannot
		// be adopted. Objects not yet in any TresosDB pass.
		if (compuDefaultValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Either side may still be outside a TresosDB; only two different instances are rejected.
		if (this.dbGetTresosDB() != null && compuDefaultValue.dbGetTresosDB() != null && this.dbGetTresosDB() != compuDefaultValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/** Unassigns a single aggregation chain from this object */
	protected void unsetAllCompuDefaultValue() throws TresosDBException {
		setCompuDefaultValue(null);
	}


	@Override
	public ICompuConst getCompuDefaultValue() throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		return m_compuDefaultValue;
	}


	@Override
	public ICompuConst getValidCompuDefaultValue() throws TresosDBException {
		if (!isCompuDefaultValueValid()) {
			throw newInvalidQueryException("CompuDefaultValue");
		}
		return getCompuDefaultValue();
	}


	@Override
	public boolean isCompuDefaultValueValid() throws TresosDBException {
		dbLoadCompuDefaultValue(false);
		return m_compuDefaultValue != null;
	}


	@Override
	public boolean isCompuDefaultValueOptional() {
		return true;
	}


	/** Does the extra work necessary to save the one-to-one aggregation chain to the DB. */
	private void dbSetCompuDefaultValue(ICompuConst compuDefaultValue) throws TresosDBException {
		dbSetCompuDefaultValue(compuDefaultValue, DB_SAVE_BOTH);
	}


	/** Does the extra work necessary to save the one-to-one aggregation chain to the DB. */
	private void dbSetCompuDefaultValue(ICompuConst compuDefaultValue, int ref) throws TresosDBException {
		// Links are written only once this object has a row. A child without a row is saved first
		// so that it has an ID to update; with ref 2 a persistent child is saved again so its own
		// collections are written.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Add instance in compuDefaultValue to TresosDB
				if (!compuDefaultValue.dbIsPersistent()) {
					((IPersistentEntity) compuDefaultValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) compuDefaultValue).dbSave(m_tresosDB, ref);
				}
				long otherId = compuDefaultValue.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuDefaultValue");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("Compu_dbSetCompuDefaultValue", accessor.createUpdateRow("SWC2_CompuConst"
								, "ID", null, new String[] { "CompuConst_Compu_ID" }));
					}
					// The new foreign key value, this ID, is parameter 1 and the child's row ID is
					// parameter 2. Errors are queued, not thrown.
					query.setLong(1, m_dbId);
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


	/** Loads the one-to-one aggregation chain from the database */
	@SuppressWarnings("unchecked")
	protected void dbLoadCompuDefaultValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag belongs to the class and a slot, not to this instance: slot 0 is
				// the default value, 1 the scales, 2 and 3 the two method chains. One query fills
				// the field of every cached Compu, so once the flag is set no instance queries
				// again until a call with recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List< String> dbLoadAttributesCompuDefaultValue = Arrays.asList(new String[]{ "vf"
						, "v"
						, "vt" });
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuDefaultValue");

				try {
					if (query == null) {
						// Selects all CompuConst rows with their CompuConst_Compu_ID as the last
						// column, giving (Compu ID, CompuConst) pairs for every Compu at once.
						query = accessor.createPreparedStatement("Compu_dbLoadCompuDefaultValue", accessor.createSelectRow("SWC2_CompuConst"
								, "ID", null, "CompuConst_Compu_ID"
								, dbLoadAttributesCompuDefaultValue.toArray(new String[dbLoadAttributesCompuDefaultValue.size()])));
					}

					List< Pair< Long, ICompuConst >> referencedIds = new ArrayList< Pair< Long, ICompuConst > >();
					CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuDefaultValue, recurse, referencedIds);

					// Only this instance is reset before the rows are distributed; other instances
					// keep their value unless a row refers to them.
					m_compuDefaultValue = null;
					boolean isDbClassLoadCompu = false;
					for (Pair< Long, ICompuConst > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICompu other = (ICompu) cache.getEntity(dbGetType(), id);
						// A Compu missing from the cache triggers one bulk load of all Compu rows
						// per call, not one per row. For example, 40 rows naming 5 uncached IDs
						// still cause a single dbClassLoadCompu.
						if (other == null && !isDbClassLoadCompu) {
							dbClassLoadCompu(m_tresosDB, false);
							isDbClassLoadCompu = true;
							other = (ICompu) cache.getEntity(dbGetType(), id);
						}
						// IDs still missing after the bulk load are dropped without error.
						if (other instanceof Compu) {
							((Compu) other).m_compuDefaultValue = referencedId.getLast();
						}
					}
					// The flag is set only when no exception was caught, so a failed load is
					// retried on the next access.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/** Saves the one-to-one aggregation chain to the database */
	protected void dbSaveCompuDefaultValue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_compuDefaultValue != null) {
			dbSetCompuDefaultValue(m_compuDefaultValue, ref);
		}
	}


	/** Replaces all compuScale children of this object with the given set. */
	protected void setCompuScales_( Set< ICompuScale > compuScales) {
		// first completely disconnect all old compuScale childs from this parent compu
		Set< ? extends ICompuScale > entities = getCompuScales();
		if (entities != null) {
			for (ICompuScale entity : new ArrayList<ICompuScale>(entities)) {
				removeCompuScale(entity);
			}
		}
		if (compuScales != null) {
			for (ICompuScale entity : compuScales) {
				addCompuScale(entity);
			}
		}
	}


	@SuppressWarnings("unchecked")
	protected LinkedHashSet< CompuScale> getCompuScales_() {
		dbLoadCompuScale(false);
		Object result = m_compuScales;
		return (LinkedHashSet< CompuScale>) result;
	}


	/** Adds the new compuScale to the set of compuScale. Asserts if the new object is null. Also sets this object as parent of the new compuScale. If
	 * the object is already part of the set this method does nothing.
	 * @throws TresosDBException Is thrown if compuScale is not part of the database (if it has a Tresos DB but no parent object) or if it has a different Tresos DB
	 * than the current object. */
	@Override
	public void addCompuScale(ICompuScale compuScale) throws TresosDBException {
		// Null is rejected by assertion rather than treated as a no-op.
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);

		// Duplicates are ignored; the set compares scales by equality.
		if (m_compuScales.contains(compuScale)) {
			return;
		}

		checkAddCompuScale(compuScale);
		(( CompuScale) compuScale).nonRecursiveSetCompu(this);
	}


	/** This method is an internal helper method for composite aggregation. It adds a compuScale to the collection compuScale without recursing to the
	 * aggregated object. This method is called from setCompu() in the child object, which has already determined that the given parameter object can be
	 * assigned without checks. */
	public void nonRecursiveAddCompuScale(ICompuScale compuScale) throws TresosDBException {
		dbLoadCompuScale(false);
		// The set ignores a second add, and m_dbIsSetCompuScales keeps the link from being written
		// twice.
		m_compuScales.add(compuScale);
		dbSetCompuScale(compuScale);
	}


	/** Checks in addCompuScale if the given object may be added into the Set of aggregated objects */
	private void checkAddCompuScale(ICompuScale compuScale) throws TresosDBException {
		if (compuScale == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) compuScale).modelGetParent();
		if (compuScale.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null && this.dbGetTresosDB() != compuScale.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/** Deletes the given aggregated object from the set */
	@Override
	public void removeCompuScale(ICompuScale compuScale) throws TresosDBException {
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);
		if (m_compuScales.contains(compuScale)) {
			// The scale is taken out of the set before its parent is cleared. Any
			// nonRecursiveRemoveCompuScale call that results then fails the contains check and
			// does nothing twice.
			m_compuScales.remove(compuScale);
			compuScale.setCompu(null);
			dbUnsetCompuScale(compuScale);
		}
	}


	/** This method is an internal helper method for composite aggregation. It removes an aggregated compuScale from the list. This method is called from
	 * setCompu() in the child object, which has already determined that the given parameter object can be deleted without checks. */
	public void nonRecursiveRemoveCompuScale(ICompuScale compuScale) throws TresosDBException {
		Assert.assertNotNull("compuScale", compuScale);
		dbLoadCompuScale(false);
		if (m_compuScales.contains(compuScale)) {
			m_compuScales.remove(compuScale);
			dbUnsetCompuScale(compuScale);
		}
	}


	/** Detaches all aggregated objects */
	protected void unsetAllCompuScale() throws TresosDBException {
		dbLoadCompuScale(false);
		if (m_compuScales == null) {
			return;
		}
		// Iterates a copy because setCompu(null) on a child may lead back into this object and
		// change m_compuScales.
		for (ICompuScale compuScale : new ArrayList< ICompuScale >(m_compuScales)) {
			compuScale.setCompu(null);
			dbUnsetCompuScale(compuScale);
		}
		m_compuScales.clear();
	}


	/** Returns an unmodifiable view of the aggregated objects. */
	@Override
	public Set< ? extends ICompuScale> getCompuScales() throws TresosDBException {
		dbLoadCompuScale(false);
		// A live read-only view: later adds and removes show through it, and it is never null.
		return Collections.unmodifiableSet(m_compuScales);
	}


	@Override
	public boolean isCompuScaleOptional() {
		return true;
	}


	/** Does the extra work necessary to add an atp compuScale to the internal database */
	private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException {
		dbSetCompuScale(compuScale, DB_SAVE_BOTH);
	}


	/**
	 * Holds the scales whose CompuScale_Compu_ID row already points at this ID. dbSetCompuScale
	 * writes each link only once, and dbUnsetCompuScale clears only links listed here.
	 */
	private HashSet< ICompuScale > m_dbIsSetCompuScales = new HashSet< ICompuScale >(4);


	/** Does the extra work necessary to add an atp compuScale to the internal database */
	private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException {
		// Same order as for the default value: the child is saved first so dbGetId returns a valid
		// row ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Add instance in compuScale to TresosDB
				if (!compuScale.dbIsPersistent()) {
					((IPersistentEntity) compuScale).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) compuScale).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetCompuScales.contains(compuScale)) {
					long otherId = compuScale.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("Compu_dbSetCompuScale", accessor.createUpdateRow("SWC2_CompuScale"
									, "ID", null, new String[] { "CompuScale_Compu_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update went through, so a failed write is tried
						// again on the next dbSetCompuScale.
						m_dbIsSetCompuScales.add(compuScale);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	/** Does the extra work necessary to remove an atp compuScale from the internal database */
	private void dbUnsetCompuScale(ICompuScale compuScale) {
		if (dbIsPersistent()) {
			if (compuScale.dbIsPersistent()) {
				if (m_dbIsSetCompuScales.contains(compuScale)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						long otherId = compuScale.dbGetId();
						
						PreparedStatement query = accessor.getPreparedStatement("Compu_dbSetCompuScale");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("Compu_dbSetCompuScale", accessor.createUpdateRow("SWC2_CompuScale"
										, "ID", null, new String[] { "CompuScale_Compu_ID" }));
							}
							// Unsetting uses the same statement key and SQL as setting, but writes
							// SQL NULL into CompuScale_Compu_ID for the given scale row.
							query.setNull(1, java.sql.Types.INTEGER);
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
		}
		// The entry is dropped even when nothing was written, so a later add writes the link
		// again.
		m_dbIsSetCompuScales.remove(compuScale);
	}


	/** Loads multiple aggregated object from the database */
	protected void dbLoadCompuScale(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the scales are marked loaded, a non-recursive call only makes sure the set
				// exists. A recursive call drops this instance's set and queries again; other
				// instances keep their sets, and re-adding their rows causes no duplicates because
				// they are sets.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_compuScales == null) {
							m_compuScales = new LinkedHashSet< ICompuScale >();
						}
						return;
					} else {
						m_compuScales = null;
					}
				}
				List< String> dbLoadAttributesCompuScale = Arrays.asList(new String[]{ "mask"
						, "symbol"
						, "shortLabel"
						, "lowerLimit"
						, "lowerLimitIntervalType"
						, "upperLimit"
						, "upperLimitIntervalType" });
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuScale");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("Compu_dbLoadCompuScale", accessor.createSelectRow("SWC2_CompuScale"
								, "ID", null, "CompuScale_Compu_ID"
								, dbLoadAttributesCompuScale.toArray(new String[dbLoadAttributesCompuScale.size()])));
					}

					List< Pair< Long, ICompuScale > > referencedIds = new ArrayList< Pair< Long, ICompuScale > >();
					CompuScale.dbClassLoadCompuScale(m_tresosDB, query, dbLoadAttributesCompuScale, recurse, referencedIds);

					boolean isDbClassLoadCompu = false;
					for (Pair< Long, ICompuScale > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICompu other = (ICompu) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompu) {
							dbClassLoadCompu(m_tresosDB, false);
							isDbClassLoadCompu = true;
							other = (ICompu) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Compu) {
							if ((( Compu) other).m_compuScales == null) {
								(( Compu) other).m_compuScales = new LinkedHashSet< ICompuScale >();
							}
							(( Compu) other).m_compuScales.add(referencedId.getLast());
							(( Compu) other).m_dbIsSetCompuScales.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for objects that are not persistent, so m_compuScales is never null after this
		// method.
		synchronized (this) {
			if (m_compuScales == null) {
				m_compuScales = new LinkedHashSet< ICompuScale >();
			}
		}
	}


	/** Saves the multiple aggregated object to the database */
	protected void dbSaveCompuScale(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compuScales != null) {
				for (ICompuScale o : m_compuScales) {
					dbSetCompuScale(o, ref);
				}
			} else {
				// A set that was never loaded is replaced by an empty one.
				m_compuScales = new LinkedHashSet< ICompuScale >();
			}
		}
	}


	/** Internal setter used by the model layer; delegates to setCompuMethodOfCompuPhysToInternal(). */
	protected void setCompuMethodOfCompuPhysToInternal_(ICompuMethod compuMethodOfCompuPhysToInternal) {
		setCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
	}


	protected CompuMethod getCompuMethodOfCompuPhysToInternal_() {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return (CompuMethod) m_compuMethodOfCompuPhysToInternal;
	}


	/** Sets the provided aggregation chain. Also sets this object as child of the new compuMethodOfCompuPhysToInternal. If the object is already set this method does nothing.
	 * @throws TresosDBException Is thrown if this object is a root entity of the database or if compuMethodOfCompuPhysToInternal has a different
	 * TresosDB than the current object. */
	@Override
	public void setCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		if (m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal) {
			return;
		}
		checkSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
		nonRecursiveSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal);
	}


	/** This method is an internal helper method for composite aggregation. It sets the compuMethodOfCompuPhysToInternal reference without recursing to the aggregated object.
	 * This method is used if the parent object sets itself as parent of a child, and therefore has to set it's compuPhysToInternal field. For example, consider a
	 * <code>parent.addXyz(child)</code> method. Inside of this method it forwards the call to the child's
	 * <code>setChildRef()</code> method, which then in turn calls <code>parent.nonRecursiveAddXyzChild</code> in order to avoid infinite recursion. */
	public void nonRecursiveSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		if (m_compuMethodOfCompuPhysToInternal == compuMethodOfCompuPhysToInternal) {
			return;
		}
		// The old method's back-reference is cleared before anything else, so it does not keep
		// pointing at this object.
		ICompuMethod old = m_compuMethodOfCompuPhysToInternal;
		if (old instanceof CompuMethod) {
			(( CompuMethod) old).nonRecursiveSetCompuPhysToInternal(null);
		}
		// Clearing the parent deletes this Compu from the database through
		// dbUnsetCompuMethodOfCompuPhysToInternal and then drops its TresosDB. A Compu is not kept
		// without its method.
		if (compuMethodOfCompuPhysToInternal == null) {
			m_compuMethodOfCompuPhysToInternal = null;
			dbUnsetCompuMethodOfCompuPhysToInternal(old);
			dbSetTresosDB(null);
		}
		m_compuMethodOfCompuPhysToInternal = compuMethodOfCompuPhysToInternal;
		if (m_compuMethodOfCompuPhysToInternal != null) {
			// The new method holds one Compu in this slot. Its previous Compu is detached first,
			// and through the null branch above that also deletes it.
			if (m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal() instanceof Compu) {
				(( Compu) m_compuMethodOfCompuPhysToInternal.getCompuPhysToInternal()).nonRecursiveSetCompuMethodOfCompuPhysToInternal(null);
			}
			if (m_compuMethodOfCompuPhysToInternal instanceof CompuMethod) {
				(( CompuMethod) m_compuMethodOfCompuPhysToInternal).nonRecursiveSetCompuPhysToInternal(this);
			}
			// This object takes over the method's TresosDB, and dbSetTresosDB passes it on to the
			// loaded children.
			dbSetTresosDB(m_compuMethodOfCompuPhysToInternal.dbGetTresosDB());
			dbSetCompuMethodOfCompuPhysToInternal(m_compuMethodOfCompuPhysToInternal);
		}
	}


	/** Checks in setCompuMethodOfCompuPhysToInternal if the given object may be assigned. */
	private void checkSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		if (compuMethodOfCompuPhysToInternal == null) {
			return;
		}

		// A persistent Compu with no method is a root entity and cannot be attached.
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && compuMethodOfCompuPhysToInternal.dbGetTresosDB() != null && this.dbGetTresosDB() != compuMethodOfCompuPhysToInternal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/** Unassigns a single aggregation chain from this object */
	protected void unsetAllCompuMethodOfCompuPhysToInternal() throws TresosDBException {
		setCompuMethodOfCompuPhysToInternal(null);
	}


	@Override
	public ICompuMethod getCompuMethodOfCompuPhysToInternal() throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return m_compuMethodOfCompuPhysToInternal;
	}


	@Override
	public ICompuMethod getValidCompuMethodOfCompuPhysToInternal() throws TresosDBException {
		if (!isCompuMethodOfCompuPhysToInternalValid()) {
			throw newInvalidQueryException("CompuMethodOfCompuPhysToInternal");
		}
		return getCompuMethodOfCompuPhysToInternal();
	}


	@Override
	public boolean isCompuMethodOfCompuPhysToInternalValid() throws TresosDBException {
		dbLoadCompuMethodOfCompuPhysToInternal(false);
		return m_compuMethodOfCompuPhysToInternal != null;
	}


	@Override
	public boolean isCompuMethodOfCompuPhysToInternalOptional() {
		return true;
	}


	/** Saves the one-to-one aggregation chain to the DB. */
	private void dbSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) throws TresosDBException {
		dbSetCompuMethodOfCompuPhysToInternal(compuMethodOfCompuPhysToInternal, DB_SAVE_BOTH);
	}


	/** Saves the one-to-one aggregation chain to the DB. */
	private void dbSetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal, int ref) throws TresosDBException {
		// The chain is stored on the parent side (no-op)
	}


	/** Deletes this object from the database once its parent chain has been removed */
	private void dbUnsetCompuMethodOfCompuPhysToInternal(ICompuMethod compuMethodOfCompuPhysToInternal) {
		dbDelete();
	}


	/** Loads the one-to-one aggregation chain from the database */
	@SuppressWarnings("unchecked")
	protected void dbLoadCompuMethodOfCompuPhysToInternal(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				List< String> dbLoadAttributesCompuMethodOfCompuPhysToInternal = Arrays.asList(new String[]{ "category"
						, "uuid"
						, "shortName"
						, "displayFormat" });
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal");

				try {
					if (query == null) {
						// Joins SWC2_Compu to SWC2_CompuMethod over
						// Compu_CompuMethodOfCompuPhysToInternal_ID and yields (Compu ID,
						// CompuMethod) pairs.
						query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuPhysToInternal", accessor.createSelectIdsFromJoin("SWC2_CompuMethod"
								, "ID", null, "SWC2_Compu", "ID"
								, "Compu_CompuMethodOfCompuPhysToInternal_ID", dbLoadAttributesCompuMethodOfCompuPhysToInternal.toArray(new String[dbLoadAttributesCompuMethodOfCompuPhysToInternal.size()])));
					}

					List< Pair< Long, ICompuMethod>> referencedIds = new ArrayList< Pair< Long, ICompuMethod>>();
					CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethodOfCompuPhysToInternal, recurse, referencedIds);

					m_compuMethodOfCompuPhysToInternal = null;
					boolean isDbClassLoadCompu = false;
					for (Pair< Long, ICompuMethod> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICompu other = (ICompu) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompu) {
							dbClassLoadCompu(m_tresosDB, false);
							isDbClassLoadCompu = true;
							other = (ICompu) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Compu) {
							((Compu) other).m_compuMethodOfCompuPhysToInternal = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/** Saves the one-to-one aggregation chain to the database */
	protected void dbSaveCompuMethodOfCompuPhysToInternal(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_compuMethodOfCompuPhysToInternal != null) {
			dbSetCompuMethodOfCompuPhysToInternal(m_compuMethodOfCompuPhysToInternal, ref);
		}
	}


	/** Internal setter used by the model layer; delegates to setCompuMethodOfCompuInternalToPhys(). */
	protected void setCompuMethodOfCompuInternalToPhys_(ICompuMethod compuMethodOfCompuInternalToPhys) {
		setCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
	}


	protected CompuMethod getCompuMethodOfCompuInternalToPhys_() {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return (CompuMethod) m_compuMethodOfCompuInternalToPhys;
	}


	/** Sets the provided aggregation chain. Also sets this object as child of the new compuMethodOfCompuInternalToPhys. If the object is already set this method does nothing.
	 * @throws TresosDBException Is thrown if this object is a root entity of the database or if compuMethodOfCompuInternalToPhys has a different
	 * TresosDB than the current object. */
	@Override
	public void setCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		if (m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys) {
			return;
		}
		checkSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
		nonRecursiveSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys);
	}


	/** This method is an internal helper method for composite aggregation. It sets the compuMethodOfCompuInternalToPhys reference without recursing to the aggregated object.
	 * This method is used if the parent object sets itself as parent of a child, and therefore has to set it's compuInternalToPhys field. For example, consider a
	 * <code>parent.addXyz(child)</code> method. Inside of this method it forwards the call to the child's
	 * <code>setChildRef()</code> method, which then in turn calls <code>parent.nonRecursiveAddXyzChild</code> in order to avoid infinite recursion. */
	public void nonRecursiveSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		if (m_compuMethodOfCompuInternalToPhys == compuMethodOfCompuInternalToPhys) {
			return;
		}
		ICompuMethod old = m_compuMethodOfCompuInternalToPhys;
		if (old instanceof CompuMethod) {
			(( CompuMethod) old).nonRecursiveSetCompuInternalToPhys(null);
		}
		// As in the phys-to-internal chain, clearing the parent deletes this object and detaches
		// it from its TresosDB.
		if (compuMethodOfCompuInternalToPhys == null) {
			m_compuMethodOfCompuInternalToPhys = null;
			dbUnsetCompuMethodOfCompuInternalToPhys(old);
			dbSetTresosDB(null);
		}
		m_compuMethodOfCompuInternalToPhys = compuMethodOfCompuInternalToPhys;
		if (m_compuMethodOfCompuInternalToPhys != null) {
			// The previous Compu in this slot of the new method is detached, which deletes it.
			if (m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys() instanceof Compu) {
				(( Compu) m_compuMethodOfCompuInternalToPhys.getCompuInternalToPhys()).nonRecursiveSetCompuMethodOfCompuInternalToPhys(null);
			}
			if (m_compuMethodOfCompuInternalToPhys instanceof CompuMethod) {
				(( CompuMethod) m_compuMethodOfCompuInternalToPhys).nonRecursiveSetCompuInternalToPhys(this);
			}
			dbSetTresosDB(m_compuMethodOfCompuInternalToPhys.dbGetTresosDB());
			dbSetCompuMethodOfCompuInternalToPhys(m_compuMethodOfCompuInternalToPhys);
		}
	}


	/** Checks in setCompuMethodOfCompuInternalToPhys if the given object may be assigned. */
	private void checkSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		if (compuMethodOfCompuInternalToPhys == null) {
			return;
		}

		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && compuMethodOfCompuInternalToPhys.dbGetTresosDB() != null && this.dbGetTresosDB() != compuMethodOfCompuInternalToPhys.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	/** Unassigns a single aggregation chain from this object */
	protected void unsetAllCompuMethodOfCompuInternalToPhys() throws TresosDBException {
		setCompuMethodOfCompuInternalToPhys(null);
	}


	@Override
	public ICompuMethod getCompuMethodOfCompuInternalToPhys() throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return m_compuMethodOfCompuInternalToPhys;
	}


	@Override
	public ICompuMethod getValidCompuMethodOfCompuInternalToPhys() throws TresosDBException {
		if (!isCompuMethodOfCompuInternalToPhysValid()) {
			throw newInvalidQueryException("CompuMethodOfCompuInternalToPhys");
		}
		return getCompuMethodOfCompuInternalToPhys();
	}


	@Override
	public boolean isCompuMethodOfCompuInternalToPhysValid() throws TresosDBException {
		dbLoadCompuMethodOfCompuInternalToPhys(false);
		return m_compuMethodOfCompuInternalToPhys != null;
	}


	@Override
	public boolean isCompuMethodOfCompuInternalToPhysOptional() {
		return true;
	}


	/** Saves the one-to-one aggregation chain to the DB. */
	private void dbSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) throws TresosDBException {
		dbSetCompuMethodOfCompuInternalToPhys(compuMethodOfCompuInternalToPhys, DB_SAVE_BOTH);
	}


	/** Saves the one-to-one aggregation chain to the DB. */
	private void dbSetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys, int ref) throws TresosDBException {
		// The chain is stored on the parent side (no-op)
	}


	/** Deletes this object from the database once its parent chain has been removed */
	private void dbUnsetCompuMethodOfCompuInternalToPhys(ICompuMethod compuMethodOfCompuInternalToPhys) {
		dbDelete();
	}


	/** Loads the one-to-one aggregation chain from the database */
	@SuppressWarnings("unchecked")
	protected void dbLoadCompuMethodOfCompuInternalToPhys(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List< String> dbLoadAttributesCompuMethodOfCompuInternalToPhys = Arrays.asList(new String[]{ "category"
						, "uuid"
						, "shortName"
						, "displayFormat" });
				PreparedStatement query = accessor.getPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys");

				try {
					if (query == null) {
						// Same join as the phys-to-internal chain, over
						// Compu_CompuMethodOfCompuInternalToPhys_ID and loaded-flag slot 3.
						query = accessor.createPreparedStatement("Compu_dbLoadCompuMethodOfCompuInternalToPhys", accessor.createSelectIdsFromJoin("SWC2_CompuMethod"
								, "ID", null, "SWC2_Compu", "ID"
								, "Compu_CompuMethodOfCompuInternalToPhys_ID", dbLoadAttributesCompuMethodOfCompuInternalToPhys.toArray(new String[dbLoadAttributesCompuMethodOfCompuInternalToPhys.size()])));
					}

					List< Pair< Long, ICompuMethod>> referencedIds = new ArrayList< Pair< Long, ICompuMethod>>();
					CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethodOfCompuInternalToPhys, recurse, referencedIds);

					m_compuMethodOfCompuInternalToPhys = null;
					boolean isDbClassLoadCompu = false;
					for (Pair< Long, ICompuMethod> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICompu other = (ICompu) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompu) {
							dbClassLoadCompu(m_tresosDB, false);
							isDbClassLoadCompu = true;
							other = (ICompu) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof Compu) {
							((Compu) other).m_compuMethodOfCompuInternalToPhys = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/** Saves the one-to-one aggregation chain to the database */
	protected void dbSaveCompuMethodOfCompuInternalToPhys(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_compuMethodOfCompuInternalToPhys != null) {
			dbSetCompuMethodOfCompuInternalToPhys(m_compuMethodOfCompuInternalToPhys, ref);
		}
	}


	@SuppressWarnings("unchecked")
	public static List< Class< ? extends IEntity>> getParentTypes() {
		// modelGetParent only ever returns a CompuMethod found through one of the two chains.
		return Arrays.asList(new Class[] {
				IARPackage.class, IAUTOSAR.class, ICompuMethod.class });
	}


	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		// Try parent via reference compuMethodOfCompuPhysToInternal
		parent = (IClassEntity) getCompuMethodOfCompuPhysToInternal();
		if (parent != null) {
			return parent;
		}
		// Try parent via reference compuMethodOfCompuInternalToPhys
		parent = (IClassEntity) getCompuMethodOfCompuInternalToPhys();
		if (parent != null) {
			return parent;
		}
		return null;
	}


	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	/** Creates a new, uninitialized instance of Compu. */
	@Override
	public IClassEntity newInstance() {
		return new Compu();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
		// Compares by identity, which holds because the cache keeps one instance per ID.
		if (entity instanceof ICompuConst && getCompuDefaultValue() == entity) {
			return "compuDefaultValue";
		}
		// A scale is named by its parent link, not by membership in m_compuScales.
		if (entity instanceof ICompuScale && entity.modelGetParent() == this) {
			return "compuScale";
		}
		return null;
	}


	/** Checks if the entity accepts children */
	public boolean modelAcceptsChilds() {
		return true;
	}


	private static List< String> s_modelChildNames = null;


	@Override
	public List< String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// No synchronization, worst case same contents are stored twice
			List< String> modelChildNames = Arrays.asList(new String[] { "compuDefaultValue", "compuScale" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	@Override
	public List< IClassEntity> modelGetChilds() {
		// The default value comes first, followed by the scales in insertion order.
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		IClassEntity compuDefaultValue = (IClassEntity) getCompuDefaultValue();
		if (compuDefaultValue != null) {
			results.add(compuDefaultValue);
		}
		results.addAll(getCompuScales_());
		return results;
	}


	/** Returns a list with all children of a single child container */
	@Override
	public List< IClassEntity> modelGetChilds(String name) {
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		switch (name) {
		case "compuDefaultValue":
			IClassEntity compuDefaultValue = (IClassEntity) getCompuDefaultValue();
			if (compuDefaultValue != null) {
				results.add(compuDefaultValue);
			}
			break;
		case "compuScale":
			results.addAll(getCompuScales_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}


	/** Adds a new child to the specified child container. Throws a TresosDBException if the container is unknown
	 * or the child has the wrong type. */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "compuDefaultValue":
			if (!(child instanceof ICompuConst)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
			}
			setCompuDefaultValue((ICompuConst) child);
			break;
		case "compuScale":
			if (!(child instanceof ICompuScale)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
			}
			addCompuScale((ICompuScale) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/** Removes a child from the specified child container. Throws a TresosDBException if the container is unknown
	 * or the child has the wrong type. */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "compuDefaultValue":
			if (!(child instanceof ICompuConst)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
			}
			setCompuDefaultValue(null);
			break;
		case "compuScale":
			if (!(child instanceof ICompuScale)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuScale.class.getSimpleName());
			}
			removeCompuScale((ICompuScale) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/** Returns true if the child container is a single value child container or false if
	 * it is a list value container. Throws a TresosDBException if the container does not exist. */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "compuDefaultValue":
			return true;
		case "compuScale":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/** Returns true if the child container is ATP-split, false if not. Throws a TresosDBException if the container does not exist. */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "compuDefaultValue":
			return false;
		case "compuScale":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/** Returns true if the child container is ordered, false if not. Throws a TresosDBException if the container does not exist. */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "compuDefaultValue":
			return false;
		case "compuScale":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/** Returns the type of the specified child container */
	public Class< ? > modelGetChildType(String name) {
		switch (name) {
		case "compuDefaultValue":
			return ICompuConst.class;
		case "compuScale":
			return ICompuScale.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Compu has no association references and no attributes, so every name-based reference and
	 * attribute accessor throws for any name.
	 */
	@Override
	public List< String> modelGetReferenceNames() {
		return Collections.< String >emptyList();
	}


	public List< IClassEntity> modelGetReferences() {
		List< IClassEntity> results = new LinkedList< IClassEntity>();
		
		return results;
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/** Returns the autosar orig flag of the given reference.
	 * <br>The method throws a TresosDBException if the reference does not exist */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/** Returns true if the reference is ordered, false if not. Throws a TresosDBException if the container does not exist. */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/** Adds a new reference to the specified reference container. Throws a TresosDBException if the reference is unknown. */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/** Removes a reference from the specified reference container. Throws a TresosDBException if the reference is unknown. */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/** Returns true when the reference is a single value reference, or false if it is a list value reference.
	 *  Throws a TresosDBException if the reference type does not exist. */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/** Returns the type of the specified reference */
	public Class< ? > modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/** Returns a list with all attribute container names */
	@Override
	public List< String> modelGetAttributeNames() {
		return Collections.< String >emptyList();
	}


	/** Returns a list with all attributes in the specified container.
	 * Throws a TresosDBException if the specified attribute/container does not exist. */
	@Override
	public List< Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}


	/** Returns a list with all attributes. */
	public List< Object> modelGetAttributes() {
		List< Object> results = new LinkedList< Object>();
		
		return results;
	}


	/** Adds a new attribute to the specified attribute container. Throws a TresosDBException if the attribute is unknown. */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/** Removes an attribute from the specified attribute container. Throws a TresosDBException if the attribute is unknown. */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/** Returns true when the attribute is a single value attribute, or false if is a list value attribute.
	 * Throws a TresosDBException if the specified container is an unknown attribute. */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/** Returns the type of the specified attribute */
	public Class< ? > modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/** Verifies the entity. If not valid, adds an error with an explanatory message to the given error object.
	 * @param verifier The custom verifier derived from AbstractVerifier
	 * @param recursive If true the method verifies recursively all children
	 * @param status If not null, a status is added when the verifier is missing or incompatible, and the verifier reports its findings here
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			(( AbstractVerifier) verifier).verifyCompu(this, status);
			
			if (recursive) {
				if (getCompuDefaultValue() != null) {
					getCompuDefaultValue().verify(verifier, true, status);
				}

				for (ICompuScale child : getCompuScales_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A missing verifier is reported only when a status object is given; otherwise the
			// call does nothing.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu"));
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and the fixed entity name "Compu".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Compu");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Compu", attributeName);
	}
}
