/*
 * Stores one network-representation entity in a database: two owned children (a leaf element
 * instance ref and an SwDataDefProps) plus a link to a sender or receiver com spec that acts as
 * its parent. Reads use prepared statements cached by name in the DatabaseAccessor, and every
 * loaded entity is registered in the PersistentEntityCache so one id maps to one object. Relations
 * load lazily: a getter calls its dbLoad method, which on first use queries the whole linked table
 * and hands results to every cached owner. dbSave inserts the row before writing child links.
 * dbDelete unsets all relations before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Instance state is the inherited id, database handle and custom attributes, plus the four
 * relation fields declared further down. Each one starts null and is filled by its lazy loader or
 * by a setter.
 */
@SuppressWarnings("unused")
public class CompositeNetworkRepresentation extends AbstractARObject implements
		IPersistentEntity, ICompositeNetworkRepresentation, IConstants, IModelElementNames {

	/**
	 * Creates a blank in-memory entity; newInstance uses this, and nothing is read from the
	 * database here.
	 */
	public CompositeNetworkRepresentation() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, unlike dbGetType below, whose value keys the entity cache
		// and the per-relation loaded flags.
		return ICompositeNetworkRepresentation.class;
	}

	@Override
	public Class<?> dbGetType() {
		// The concrete class is the key under which the PersistentEntityCache stores instances and
		// records which relations have been bulk-loaded for the class.
		return CompositeNetworkRepresentation.class;
	}

	@Deprecated
	public CompositeNetworkRepresentation(TresosDB tresosDB, long id) {
		// Wraps an existing row. dbLoad then only checks that the id and database are set and
		// resets custom attributes; the relation fields stay null until a getter loads them.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public CompositeNetworkRepresentation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when a result set row is already at hand; the row and attribute list are handed to
		// dbLoad, which does not read them for this type.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps repeated calls, such as those from
		// the com spec setters, from walking into the children again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);


		// Only the two owned children follow the new database; the sender and receiver com specs
		// are parents and are left untouched.
		if (m_leafElement != null)
			((AbstractARObject) m_leafElement).dbSetTresosDB(tresosDB);
		if (m_networkRepresentation != null)
			((AbstractARObject) m_networkRepresentation).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of this entity's table. The id select is built once and stored in the
	 * accessor under a fixed name, so later calls reuse the same statement.
	 */
	public static LinkedHashSet<ICompositeNetworkRepresentation> dbClassLoadCompositeNetworkRepresentation(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CompositeNetworkRepresentation_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CompositeNetworkRepresentation_selectIds",
					accessor.createSelectIds("SWC2_CompositeNetworkRepresentation", "ID", null, null));
		}

		// attributes is null here, so every entity not yet cached is built with the id-only
		// constructor.
		return CompositeNetworkRepresentation.dbClassLoadCompositeNetworkRepresentation(tresosDB, selectIds, null,
				recurse);

	}

	/**
	 * Loads one entity by id and returns null when binding the id fails or no row matches. Unlike
	 * the all-rows variant, this one builds its statement on every call without first asking the
	 * accessor for a stored one.
	 */
	public static ICompositeNetworkRepresentation dbClassLoadCompositeNetworkRepresentation(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("CompositeNetworkRepresentation_selectClassById", accessor.createSelectRowById(
						"SWC2_CompositeNetworkRepresentation", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICompositeNetworkRepresentation> loadedClasses = CompositeNetworkRepresentation
				.dbClassLoadCompositeNetworkRepresentation(tresosDB, selectClassById, null, recurse);

		// The set keeps query order, so with one matching row this returns the entity for that
		// row.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? (loadedClasses.iterator().next()) : null;

	}

	public static LinkedHashSet<ICompositeNetworkRepresentation> dbClassLoadCompositeNetworkRepresentation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadCompositeNetworkRepresentation(tresosDB, statement, attributes, recurse, null);

	}

	/**
	 * Shared by all loaders. Runs the query under the accessor lock, turns each row into a cached
	 * entity and, when referingIds is given, pairs each entity with the value of the row's last
	 * column. The dbLoad methods below use that value as the id of the owning entity. SQL and
	 * query failures are queued on tresosDB instead of thrown, and whatever was collected so far
	 * is returned.
	 */
	public static LinkedHashSet<ICompositeNetworkRepresentation> dbClassLoadCompositeNetworkRepresentation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositeNetworkRepresentation>> referingIds) {

		LinkedHashSet<ICompositeNetworkRepresentation> classes = new LinkedHashSet<ICompositeNetworkRepresentation>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor's lock keeps the shared prepared statement and its result set
			// from being used by another thread during the read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The column count is only read when pairs are wanted. Example: with 3 columns in
				// the result, each pair takes result.getLong(3), the last column.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICompositeNetworkRepresentation o = dbClassLoadCreateClassCompositeNetworkRepresentation(tresosDB, result,
							attributes);
					// A null entity means the id of that row could not be read; the error is
					// already queued, so the row is skipped and the rest still load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICompositeNetworkRepresentation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced relations are loaded only after the lock block ends and the result set is
			// closed, because each dbLoad method runs a query of its own.
			if (recurse) {
				for (ICompositeNetworkRepresentation o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Looks up the id from column 1 in the cache first, so an entity already in memory keeps its
	 * in-memory state and is not rebuilt from the row. Only a cache miss creates a new instance
	 * and registers it.
	 */
	private static ICompositeNetworkRepresentation dbClassLoadCreateClassCompositeNetworkRepresentation(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			ICompositeNetworkRepresentation o = (ICompositeNetworkRepresentation) accessor.getPersistentEntityCache().getEntity(
					CompositeNetworkRepresentation.class, id);

			if (o == null) {
				if (attributes == null) {
					o = new CompositeNetworkRepresentation(tresosDB, id);
				}
				else {
					o = new CompositeNetworkRepresentation(tresosDB, id, result, attributes);
				}
				// Registering right away means a second row or a later query with the same id
				// returns this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both means no row data is consulted.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// Both checks throw instead of queueing, unlike the SQL errors elsewhere in this class.
		// Beyond them, the only state touched is the custom attribute field.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			m_customAttributes = null;

		}

		return true;

	}

	/**
	 * Forces all four lazy loaders. Each one queries only if the cache has not yet marked its
	 * relation loaded for the whole class.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadLeafElement(false);
		dbLoadNetworkRepresentation(false);
		dbLoadSenderComSpec(false);
		dbLoadReceiverComSpec(false);

	}

	@Override
	public void dbSave() throws TresosDBException {

		// Does nothing for an entity without an id or database. For a persistent one the call
		// reaches neither the insert nor the link branch, because the full-save path only acts
		// when m_dbId is negative.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			this.dbSave((TresosDB) null, DB_SAVE_BOTH);
		}

	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {

		// Saves with both entity and association bits; the checks in the three-argument form
		// decide what is actually written.
		this.dbSave(tresosDB, DB_SAVE_BOTH);

	}

	/**
	 * DB_SAVE_ASSOCIATIONS alone rewrites the relation links of a persistent entity. Any other
	 * non-zero refs inserts the row when the entity has no id, then writes the owned children and,
	 * if the associations bit is set, every link. All of it runs inside a transaction started here
	 * unless the caller already opened one.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// m_dbLoop is an inherited flag; while it is set the call returns without doing anything.
		if (m_dbLoop)
			return;

		// An entity that already has an id in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Example: refs 0 gives 0 when ANDed with DB_SAVE_BOTH, so the call is rejected before any
		// database work.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent entity into an explicitly given database does nothing
		// unless only associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A given database becomes this entity's database before the parent check below, so that
		// check compares against the right instance.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent is the sender or receiver com spec, as modelGetParent shows; it must already
		// belong to the same database.
		IEntity parentEntity = (IEntity) this.modelGetParent();

		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembering whether a transaction was already open decides ownership: only the call that
		// began it commits or rolls it back.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {

				// Associations-only mode needs an id, because the link updates write this id into
				// the children's rows.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveLeafElement(DB_SAVE_ASSOCIATIONS);
				dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
			}
			else {

				// A full save only performs work for an entity that has no id yet.
				if (m_dbId < 0) {

					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("CompositeNetworkRepresentation_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns; the id of the new row is read back with
							// queryId afterwards.
							insertSingleAttributes = accessor.createPreparedStatement(
									"CompositeNetworkRepresentation_insertSingleAttributes",
									accessor.createInsertRow("SWC2_CompositeNetworkRepresentation", null,
											new String[] {}));
						}
						// Exactly one row must be inserted. On any other count the error is queued
						// and the method returns, and the finally block rolls back the transaction
						// this call began.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be set before the entity is cached and before the children
						// are saved, since the cache and the child link updates both use it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// Caching now makes later loads of the same id return this object instead of
					// building a second one.
					accessor.getPersistentEntityCache().addEntity(this);

					// The owned children are saved with DB_SAVE_ENTITY first so each has a row
					// before any links are written.
					dbSaveLeafElement(DB_SAVE_ENTITY);
					dbSaveNetworkRepresentation(DB_SAVE_ENTITY);

					// DB_SAVE_BOTH contains the associations bit, so a normal full save writes all
					// four links in this step.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveLeafElement(DB_SAVE_ASSOCIATIONS);
						dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
						dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
					}

				}

			}

			// After the commit the transaction is closed, so the finally block only rolls back
			// when an exception or one of the early returns above left it open.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException {

	// Deleting an entity that is not persistent does nothing.
	if (!dbIsPersistent())
			return;

	// Every relation is unset first so children and com specs release this entity before its row
	// is removed.
	unsetAllLeafElement();
	unsetAllNetworkRepresentation();
	unsetAllSenderComSpec();
	unsetAllReceiverComSpec();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent())
			return;
	// Custom attributes are deleted before the row, and outside the transaction begun below.
	dbDeleteCustomAttributes();

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// A failed delete statement is only queued; the commit still runs and the entity is
			// still dropped from the cache and detached below.
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("CompositeNetworkRepresentation_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"CompositeNetworkRepresentation_removeSingleAttributes",
							accessor.deleteRowById("SWC2_CompositeNetworkRepresentation", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}

		// Afterwards the entity has id -1 and no database, so a later dbSave given a database
		// would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;

	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The custom attribute lookups at the end of the class take the model type from this
		// factory.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned child; its own table row holds this entity's id in a foreign key column.
	 */
	private IApplicationCompositeElementInPortInterfaceInstanceRef m_leafElement = null;
	/**
	 * Owned child, linked the same way through the owner column of the SwDataDefProps table.
	 */
	private ISwDataDefProps m_networkRepresentation = null;
	/**
	 * Parent link, loaded through a join on this entity's SenderComSpec column.
	 */
	private ISenderComSpec m_senderComSpec = null;
	/**
	 * Parent link, loaded through a join on this entity's ReceiverComSpec column.
	 */
	private IReceiverComSpec m_receiverComSpec = null;

	protected void setLeafElement_(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement) {
		// Protected alias that passes straight to the interface setter.
		setLeafElement(leafElement);
	}

	protected ApplicationCompositeElementInPortInterfaceInstanceRef getLeafElement_() {
		// Loads the relation first, then returns the field cast to the concrete class.
		dbLoadLeafElement(false);
		return (ApplicationCompositeElementInPortInterfaceInstanceRef) m_leafElement;
	}

	@Override
	public void setLeafElement(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement) throws TresosDBException {
		// Loading first makes the comparison use the stored value and not a not-yet-loaded null.
		dbLoadLeafElement(false);
		if (m_leafElement == leafElement) {
			return;
		}

		// The field is not assigned here; the change is handed to the old or new child's
		// nonRecursiveSetCompositeNetworkRepresentation.
		checkSetLeafElement(leafElement);
		// Reaching this branch with null means a child is present, since equal values, including
		// two nulls, returned above.
		if (leafElement == null) {
			((ApplicationCompositeElementInPortInterfaceInstanceRef) m_leafElement)
					.nonRecursiveSetCompositeNetworkRepresentation(null);
		}
		else {
			((ApplicationCompositeElementInPortInterfaceInstanceRef) leafElement)
					.nonRecursiveSetCompositeNetworkRepresentation(this);
		}

	}

	/**
	 * Changes only this side of the link. A non-null value is written to the database at once when
	 * this entity is persistent; null only clears the field.
	 */
	public void nonRecursiveSetLeafElement(
			IApplicationCompositeElementInPortInterfaceInstanceRef leafElement) throws TresosDBException {
		dbLoadLeafElement(false);
		if (m_leafElement == leafElement) {
			return;
		}

		this.m_leafElement = leafElement;

		if (m_leafElement != null) {
			dbSetLeafElement(m_leafElement);
		}

	}

	/**
	 * Accepts null. Otherwise rejects a child that is in a database but has no parent, and one
	 * that belongs to a database other than this entity's.
	 */
	private void checkSetLeafElement(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement)
			throws TresosDBException {

		if (leafElement == null)
			return;

		IClassEntity parent = ((IClassEntity) leafElement).modelGetParent();

		if ((((IEntity) leafElement).dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((this.dbGetTresosDB() != null) && (((IEntity) leafElement).dbGetTresosDB() != null) &&
				(this.dbGetTresosDB() != ((IEntity) leafElement).dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllLeafElement() throws TresosDBException {
		// Used by dbDelete to release the child before the row is removed.
		setLeafElement((IApplicationCompositeElementInPortInterfaceInstanceRef) null);
	}

	@Override
	public IApplicationCompositeElementInPortInterfaceInstanceRef getLeafElement() throws TresosDBException {
		dbLoadLeafElement(false);
		return m_leafElement;
	}

	@Override
	public IApplicationCompositeElementInPortInterfaceInstanceRef getValidLeafElement() throws TresosDBException {
		// Throws instead of returning null when no leaf element is set.
		if (!isLeafElementValid())
			throw newInvalidQueryException("LeafElement");
		return getLeafElement();
	}

	@Override
	public boolean isLeafElementValid() throws TresosDBException {
		dbLoadLeafElement(false);
		return m_leafElement != null;
	}

	@Override
	public boolean isLeafElementOptional() {
		// Every relation of this entity is optional.
		return true;
	}

	private void dbSetLeafElement(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement) throws TresosDBException {
		// DB_SAVE_BOTH lets a transient child be saved fully, entity and links.
		dbSetLeafElement(leafElement, DB_SAVE_BOTH);
	}

	/**
	 * Only acts when this entity is persistent. Ensures the child has a row, then writes this
	 * entity's id into the child's foreign key column.
	 */
	private void dbSetLeafElement(IApplicationCompositeElementInPortInterfaceInstanceRef leafElement, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// A transient child is saved with the given mode; a persistent one is saved again
				// only when links are being refreshed.
				if (!leafElement.dbIsPersistent()) {
					((IPersistentEntity) leafElement).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) leafElement).dbSave(m_tresosDB, ref);
				}

				long otherId = leafElement.dbGetId();

				PreparedStatement query = accessor
						.getPreparedStatement("CompositeNetworkRepresentation_dbSetLeafElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbSetLeafElement",
								accessor.createUpdateRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID",
										null, new String[] { "ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID" }));
					}

					// This id is bound first and the child's id second, matching the column list
					// and then the ID key given to createUpdateRow.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				}
				catch (SQLException e) {
					// Errors are queued and not thrown, so the caller's save continues with the
					// remaining relations.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}
	}

	/**
	 * Loads the leaf elements of every cached instance of this class in one query, not only this
	 * one. Cache slot 0 marks the relation loaded for the class; recurse forces a reload.
	 */
	protected void dbLoadLeafElement(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if ((recurse) || (!cache.isLoaded(this.dbGetType(), 0))) {

					// The select reads no extra leaf element columns.
					List<String> dbLoadAttributesLeafElement = Arrays
							.asList(new String[] {  });

					PreparedStatement query = accessor
							.getPreparedStatement("CompositeNetworkRepresentation_dbLoadLeafElement");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbLoadLeafElement",
									accessor.createSelectRow("SWC2_ApplicationCompositeElementInPortInterfaceInstanceRef", "ID", null,
											"ApplicationCompositeElementInPortInterfaceInstanceRef_CompositeNetworkRepresentation_ID",
											dbLoadAttributesLeafElement.toArray(new String[dbLoadAttributesLeafElement.size()])));
						}

						// Filled by the child loader with pairs of owner id and child, where the
						// owner id is the foreign key in the child's row.
						List<Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>> referencedIds = 
						new ArrayList<Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef>>();
						ApplicationCompositeElementInPortInterfaceInstanceRef.dbClassLoadApplicationCompositeElementInPortInterfaceInstanceRef(m_tresosDB,
									query, dbLoadAttributesLeafElement, recurse, referencedIds);

						// Cleared first so this entity ends with null when no row points to it;
						// owners found below receive their child directly.
						m_leafElement = null;

						// Makes the whole class load at most once per pass, however many owners
						// are missing from the cache.
						boolean isDbClassLoadCompositeNetworkRepresentation = false;

						for (Pair<Long, IApplicationCompositeElementInPortInterfaceInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICompositeNetworkRepresentation other = (ICompositeNetworkRepresentation) cache.getEntity(
									this.dbGetType(),
									id);
							// Example: pairs for owners 5 and 9 with 9 not cached. The first miss
							// loads every row of this class and looks 9 up again; a later miss
							// does not reload.
							if ((other == null) && (!isDbClassLoadCompositeNetworkRepresentation)) {
								dbClassLoadCompositeNetworkRepresentation(m_tresosDB, false);
								isDbClassLoadCompositeNetworkRepresentation = true;
								other = (ICompositeNetworkRepresentation) cache.getEntity(this.dbGetType(), id);
							}
							// instanceof is false for a null lookup, so a pair whose owner still
							// cannot be found is ignored.
							if (other instanceof CompositeNetworkRepresentation) {
								((CompositeNetworkRepresentation) other).m_leafElement = referencedId.getLast();
							}
						}

						// Set only when no exception was thrown, even if no rows came back, so
						// later getters skip the query.
						cache.setLoaded(this.dbGetType(), 0);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}

		}

	}

	protected void dbSaveLeafElement(int ref) throws TresosDBException {
		// Used by dbSave; a missing child has no link to write.
		if (dbIsPersistent() && (m_leafElement != null)) {
			dbSetLeafElement(m_leafElement, ref);
		}
	}

	protected void setNetworkRepresentation_(ISwDataDefProps networkRepresentation) {
		// Protected alias that passes straight to the interface setter.
		setNetworkRepresentation(networkRepresentation);
	}

	protected SwDataDefProps getNetworkRepresentation_() {
		dbLoadNetworkRepresentation(false);
		return (SwDataDefProps) m_networkRepresentation;
	}

	@Override
	public void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		// Same pattern as setLeafElement: load, compare, check, then hand the change to the old or
		// new child.
		dbLoadNetworkRepresentation(false);
		if (m_networkRepresentation == networkRepresentation) {
			return;
		}

		checkSetNetworkRepresentation(networkRepresentation);
		// A null argument here implies a current value exists, because two nulls returned at the
		// comparison above.
		if (networkRepresentation == null) {
		((SwDataDefProps) m_networkRepresentation)
					.nonRecursiveSetCompositeNetworkRepresentation(null);
		}
		else {
		((SwDataDefProps) networkRepresentation)
					.nonRecursiveSetCompositeNetworkRepresentation(this);
		}

	}

	/**
	 * Same contract as nonRecursiveSetLeafElement: only this side of the link changes, and a
	 * non-null value is written straight away when persistent.
	 */
	public void nonRecursiveSetNetworkRepresentation(
			ISwDataDefProps networkRepresentation) throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		if (m_networkRepresentation == networkRepresentation) {
			return;
		}

		this.m_networkRepresentation = networkRepresentation;

		if (m_networkRepresentation != null) {
			dbSetNetworkRepresentation(m_networkRepresentation);
		}

	}

	/**
	 * Same two checks as checkSetLeafElement, applied to an SwDataDefProps.
	 */
	private void checkSetNetworkRepresentation(ISwDataDefProps networkRepresentation)
			throws TresosDBException {

		if (networkRepresentation == null)
			return;

		IClassEntity parent = ((IClassEntity) networkRepresentation).modelGetParent();

	if ((((IEntity) networkRepresentation).dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

	if ((this.dbGetTresosDB() != null) && (((IEntity) networkRepresentation).dbGetTresosDB() != null) &&
				(this.dbGetTresosDB() != ((IEntity) networkRepresentation).dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllNetworkRepresentation() throws TresosDBException {
		setNetworkRepresentation((ISwDataDefProps) null);
	}

	@Override
	public ISwDataDefProps getNetworkRepresentation() throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		return m_networkRepresentation;
	}

	@Override
	public ISwDataDefProps getValidNetworkRepresentation() throws TresosDBException {
		if (!isNetworkRepresentationValid())
			throw newInvalidQueryException("NetworkRepresentation");
		return getNetworkRepresentation();
	}

	@Override
	public boolean isNetworkRepresentationValid() throws TresosDBException {
		dbLoadNetworkRepresentation(false);
		return m_networkRepresentation != null;
	}

	@Override
	public boolean isNetworkRepresentationOptional() {
		return true;
	}

	private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException {
		dbSetNetworkRepresentation(networkRepresentation, DB_SAVE_BOTH);
	}

	/**
	 * Ensures the SwDataDefProps has a row, then writes this id into its owner column; only runs
	 * when this entity is persistent.
	 */
	private void dbSetNetworkRepresentation(ISwDataDefProps networkRepresentation, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				if (!networkRepresentation.dbIsPersistent()) {
					((IPersistentEntity) networkRepresentation).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) networkRepresentation).dbSave(m_tresosDB, ref);
				}

				long otherId = networkRepresentation.dbGetId();

				PreparedStatement query = accessor
						.getPreparedStatement("CompositeNetworkRepresentation_dbSetNetworkRepresentation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbSetNetworkRepresentation",
								accessor.createUpdateRow("CMN2_SwDataDefProps", "ID",
										null, new String[] { "SwDataDefProps_CompositeNetworkRepresentation_ID" }));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}

		}
	}

	/**
	 * Uses cache slot 1 and the same class-wide load as dbLoadLeafElement.
	 */
	protected void dbLoadNetworkRepresentation(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if ((recurse) || (!cache.isLoaded(this.dbGetType(), 1))) {

					// These SwDataDefProps columns are selected and handed to its loader together
					// with the query.
					List<String> dbLoadAttributesNetworkRepresentation = Arrays
							.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment",
							"swCalibrationAccess", "swImplPolicy",
							"swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" });

					PreparedStatement query = accessor
							.getPreparedStatement("CompositeNetworkRepresentation_dbLoadNetworkRepresentation");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbLoadNetworkRepresentation",
									accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null,
											"SwDataDefProps_CompositeNetworkRepresentation_ID",
											dbLoadAttributesNetworkRepresentation.toArray(new String[dbLoadAttributesNetworkRepresentation.size()])));
						}

						List<Pair<Long, ISwDataDefProps>> referencedIds = 
						new ArrayList<Pair<Long, ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB,
									query, dbLoadAttributesNetworkRepresentation, recurse, referencedIds);

						// Cleared first, so an owner with no matching row is left null.
						m_networkRepresentation = null;

						boolean isDbClassLoadCompositeNetworkRepresentation = false;

						for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICompositeNetworkRepresentation other = (ICompositeNetworkRepresentation) cache.getEntity(
									this.dbGetType(),
									id);
							if ((other == null) && (!isDbClassLoadCompositeNetworkRepresentation)) {
								dbClassLoadCompositeNetworkRepresentation(m_tresosDB, false);
								isDbClassLoadCompositeNetworkRepresentation = true;
								other = (ICompositeNetworkRepresentation) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof CompositeNetworkRepresentation) {
								((CompositeNetworkRepresentation) other).m_networkRepresentation = referencedId.getLast();
							}
						}

						// Slot 1 is marked loaded only after every pair has been assigned without
						// an exception.
						cache.setLoaded(this.dbGetType(), 1);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}

		}

	}

	protected void dbSaveNetworkRepresentation(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_networkRepresentation != null)) {
			dbSetNetworkRepresentation(m_networkRepresentation, ref);
		}
	}

	protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
		// Protected alias that passes straight to the interface setter.
		setSenderComSpec(senderComSpec);
	}

	protected AbstractSenderComSpec getSenderComSpec_() {
		dbLoadSenderComSpec(false);
		return (AbstractSenderComSpec) m_senderComSpec;
	}

	@Override
	public void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		// Unlike the child setters, the com spec setters assign through this class's own
		// nonRecursiveSetSenderComSpec after the checks.
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec) {
			return;
		}

		checkSetSenderComSpec(senderComSpec);
		nonRecursiveSetSenderComSpec(senderComSpec);
	}

	/**
	 * Moves this entity from its old sender com spec to the new one: the old one removes it, the
	 * field changes, then the new one adds it and this entity adopts that com spec's database.
	 */
	public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {
	dbLoadSenderComSpec(false);
	if (m_senderComSpec == senderComSpec) {return;}

	ISenderComSpec old = m_senderComSpec;

		if (old instanceof AbstractSenderComSpec) {
			((AbstractSenderComSpec) old).nonRecursiveRemoveCompositeNetworkRepresentation(this);
		}

		// Unsetting deletes this entity's row and clears its database. The field is cleared first,
		// so the unsetAll call inside dbDelete finds the value already null and returns.
		if (senderComSpec == null) {

			this.m_senderComSpec = senderComSpec;
			dbUnsetSenderComSpec(old);
			dbSetTresosDB(null);
		}

		this.m_senderComSpec = senderComSpec;

		if (m_senderComSpec != null) {
			if (m_senderComSpec instanceof AbstractSenderComSpec) {
				((AbstractSenderComSpec) m_senderComSpec)
						.nonRecursiveAddCompositeNetworkRepresentation(this);
			}

			// Adopting the com spec's database also pushes it down to both children through
			// dbSetTresosDB.
			dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
			dbSetSenderComSpec(m_senderComSpec);
		}

	}

	/**
	 * Accepts null. Rejects giving a parent to an entity that is already in a database without
	 * one, and rejects a com spec from another database.
	 */
	private void checkSetSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {

		if (senderComSpec == null)
			return;

		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ((this.dbGetTresosDB() != null) && (senderComSpec.dbGetTresosDB() != null) &&
				(this.dbGetTresosDB() != senderComSpec.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllSenderComSpec() throws TresosDBException {
		// Used by dbDelete; it goes through the checked setter with null.
		setSenderComSpec((ISenderComSpec) null);
	}

	@Override
	public ISenderComSpec getSenderComSpec() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec;
	}

	@Override
	public ISenderComSpec getValidSenderComSpec() throws TresosDBException {
		if (!isSenderComSpecValid())
			throw newInvalidQueryException("SenderComSpec");
		return getSenderComSpec();
	}

	@Override
	public boolean isSenderComSpecValid() throws TresosDBException {
		// Goes through the getter, so it also triggers the lazy load.
		return getSenderComSpec() != null;
	}

	@Override
	public boolean isSenderComSpecOptional() {
		return true;
	}

	private void dbSetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
	}

	private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref)
			throws TresosDBException {
	}

	private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException {
		// Losing the sender com spec deletes this entity's own row.
		dbDelete();
	}

	/**
	 * Uses cache slot 2. Joins the PPortComSpec table with this entity's table on its
	 * SenderComSpec column, so each pair holds an owner id and a sender com spec.
	 */
	protected void dbLoadSenderComSpec(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if ((recurse) || (!cache.isLoaded(this.dbGetType(), 2))) {

					// PPortComSpec columns passed to the abstract sender loader together with the
					// query.
					List<String> dbLoadAttributesSenderComSpec = Arrays
							.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod" });

					PreparedStatement query = accessor
							.getPreparedStatement("CompositeNetworkRepresentation_dbLoadSenderComSpec");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbLoadSenderComSpec",
									accessor.createSelectIdsFromJoin(
											"SWC2_PPortComSpec", "ID", "PPortComSpec_Type",
											"SWC2_CompositeNetworkRepresentation", "ID",
											"CompositeNetworkRepresentation_SenderComSpec_ID",
											dbLoadAttributesSenderComSpec.toArray(new String[dbLoadAttributesSenderComSpec.size()])));
						}

						List<Pair<Long, ISenderComSpec>> referencedIds = 
						new ArrayList<Pair<Long, ISenderComSpec>>();
						// The abstract loader builds the com spec entities from the joined rows
						// and fills the pairs.
						AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(m_tresosDB,
									query, dbLoadAttributesSenderComSpec, recurse, referencedIds);

						m_senderComSpec = null;

						boolean isDbClassLoadCompositeNetworkRepresentation = false;

						for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICompositeNetworkRepresentation other = (ICompositeNetworkRepresentation) cache.getEntity(
									this.dbGetType(),
									id);
							if ((other == null) && (!isDbClassLoadCompositeNetworkRepresentation)) {
								dbClassLoadCompositeNetworkRepresentation(m_tresosDB, false);
								isDbClassLoadCompositeNetworkRepresentation = true;
								other = (ICompositeNetworkRepresentation) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof CompositeNetworkRepresentation) {
								((CompositeNetworkRepresentation) other).m_senderComSpec = referencedId.getLast();
							}
						}

						// Marked loaded only when the pass finished without an exception.
						cache.setLoaded(this.dbGetType(), 2);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}

		}

	}

	protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_senderComSpec != null)) {
			dbSetSenderComSpec(m_senderComSpec, ref);
		}
	}

	protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec) {
		// Protected alias that passes straight to the interface setter.
		setReceiverComSpec(receiverComSpec);
	}

	protected AbstractReceiverComSpec getReceiverComSpec_() {
		dbLoadReceiverComSpec(false);
		return (AbstractReceiverComSpec) m_receiverComSpec;
	}

	@Override
	public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		// Mirrors setSenderComSpec for the receiver side: load, compare, check, then the
		// non-recursive setter.
		dbLoadReceiverComSpec(false);
		if (m_receiverComSpec == receiverComSpec) {
			return;
		}

		checkSetReceiverComSpec(receiverComSpec);
		nonRecursiveSetReceiverComSpec(receiverComSpec);
	}

	/**
	 * Mirrors nonRecursiveSetSenderComSpec: the old receiver com spec removes this entity, the new
	 * one adds it, and this entity adopts its database.
	 */
	public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec)
			throws TresosDBException {
	dbLoadReceiverComSpec(false);
	if (m_receiverComSpec == receiverComSpec) {return;}

	IReceiverComSpec old = m_receiverComSpec;

		if (old instanceof AbstractReceiverComSpec) {
			((AbstractReceiverComSpec) old).nonRecursiveRemoveCompositeNetworkRepresentation(this);
		}

		// As on the sender side, clearing the field before the delete lets the nested unset inside
		// dbDelete return at once.
		if (receiverComSpec == null) {

			this.m_receiverComSpec = receiverComSpec;
			dbUnsetReceiverComSpec(old);
			dbSetTresosDB(null);
		}

		this.m_receiverComSpec = receiverComSpec;

		if (m_receiverComSpec != null) {
			if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
				((AbstractReceiverComSpec) m_receiverComSpec)
						.nonRecursiveAddCompositeNetworkRepresentation(this);
			}

			dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
			dbSetReceiverComSpec(m_receiverComSpec);
		}

	}

	/**
	 * Same checks as checkSetSenderComSpec, applied to a receiver com spec.
	 */
	private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec)
			throws TresosDBException {

		if (receiverComSpec == null)
			return;

		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ((this.dbGetTresosDB() != null) && (receiverComSpec.dbGetTresosDB() != null) &&
				(this.dbGetTresosDB() != receiverComSpec.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllReceiverComSpec() throws TresosDBException {
		setReceiverComSpec((IReceiverComSpec) null);
	}

	@Override
	public IReceiverComSpec getReceiverComSpec() throws TresosDBException {
		dbLoadReceiverComSpec(false);
		return m_receiverComSpec;
	}

	@Override
	public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException {
		if (!isReceiverComSpecValid())
			throw newInvalidQueryException("ReceiverComSpec");
		return getReceiverComSpec();
	}

	@Override
	public boolean isReceiverComSpecValid() throws TresosDBException {
		// Goes through the getter, so it also triggers the lazy load.
		return getReceiverComSpec() != null;
	}

	@Override
	public boolean isReceiverComSpecOptional() {
		return true;
	}

	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
	}

	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref)
			throws TresosDBException {
	}

	private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		// Losing the receiver com spec deletes this entity's own row.
		dbDelete();
	}

	/**
	 * Uses cache slot 3. Joins the RPortComSpec table on this entity's ReceiverComSpec column and
	 * hands the results to every cached owner.
	 */
	protected void dbLoadReceiverComSpec(boolean recurse) {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if ((recurse) || (!cache.isLoaded(this.dbGetType(), 3))) {

					// RPortComSpec columns passed to the abstract receiver loader together with
					// the query.
					List<String> dbLoadAttributesReceiverComSpec = Arrays
							.asList(new String[] { "handleOutOfRange", "usesEndToEndProtection", "maxDeltaCounterInit",
							"handleOutOfRangeStatus", "maxNoNewOrRepeatedData", "syncCounterInit", "dataUpdatePeriod",
							"queueLength", "aliveTimeout", "handleTimeoutType", "handleNeverReceived", "enableUpdate",
							"handleDataStatus" });

					PreparedStatement query = accessor
							.getPreparedStatement("CompositeNetworkRepresentation_dbLoadReceiverComSpec");

					try {

						if (query == null) {
							query = accessor.createPreparedStatement("CompositeNetworkRepresentation_dbLoadReceiverComSpec",
									accessor.createSelectIdsFromJoin(
											"SWC2_RPortComSpec", "ID", "RPortComSpec_Type",
											"SWC2_CompositeNetworkRepresentation", "ID",
											"CompositeNetworkRepresentation_ReceiverComSpec_ID",
											dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
						}

						List<Pair<Long, IReceiverComSpec>> referencedIds = 
						new ArrayList<Pair<Long, IReceiverComSpec>>();
						AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB,
									query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);

						m_receiverComSpec = null;

						boolean isDbClassLoadCompositeNetworkRepresentation = false;

						for (Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ICompositeNetworkRepresentation other = (ICompositeNetworkRepresentation) cache.getEntity(
									this.dbGetType(),
									id);
							if ((other == null) && (!isDbClassLoadCompositeNetworkRepresentation)) {
								dbClassLoadCompositeNetworkRepresentation(m_tresosDB, false);
								isDbClassLoadCompositeNetworkRepresentation = true;
								other = (ICompositeNetworkRepresentation) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof CompositeNetworkRepresentation) {
								((CompositeNetworkRepresentation) other).m_receiverComSpec = referencedId.getLast();
							}
						}

						// Marked loaded only when the pass finished without an exception.
						cache.setLoaded(this.dbGetType(), 3);

					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				}

			}

		}

	}

	protected void dbSaveReceiverComSpec(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_receiverComSpec != null)) {
			dbSetReceiverComSpec(m_receiverComSpec, ref);
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists every type allowed to contain this entity; modelGetParent itself only reports a
		// sender or receiver com spec.
		return Arrays
				.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
						IAbstractRequiredPortPrototype.class, IReceiverComSpec.class,
						ISenderComSpec.class, ISwComponentType.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		{
			// The sender com spec is checked first, so it is the one reported when both are set;
			// each getter may query the database.
			IClassEntity parent = (IClassEntity) getSenderComSpec();
			if (parent != null)
				return parent;
		}
		{
			IClassEntity parent = (IClassEntity) getReceiverComSpec();
			if (parent != null)
				return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// Used by the com spec checks to tell a root entity from a contained one.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new CompositeNetworkRepresentation();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Matches by identity against the current children and returns their role name, or null
		// for any other entity.
		if ((entity instanceof IApplicationCompositeElementInPortInterfaceInstanceRef) &&
				(getLeafElement() == entity)) {
			return "leafElement";
		}
		if ((entity instanceof ISwDataDefProps) && (getNetworkRepresentation() == entity)) {
			return "networkRepresentation";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null; 

	@Override
	public List<String> modelGetChildNames() {

		// Built on first call and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "leafElement","networkRepresentation" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {

		// Leaf element comes before network representation, and absent children are left out, so
		// the list holds 0 to 2 entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		{
			IClassEntity leafElement = (IClassEntity) getLeafElement();
			if (leafElement != null)
				results.add(leafElement);
		}

		{
			IClassEntity networkRepresentation = (IClassEntity) getNetworkRepresentation();
			if (networkRepresentation != null)
				results.add(networkRepresentation);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// An unknown name throws instead of returning an empty list.
		switch (name) {
			case "leafElement": {
				IClassEntity leafElement = (IClassEntity) getLeafElement();
				if (leafElement != null)
					results.add(leafElement);
				break;
			}
			case "networkRepresentation": {
				IClassEntity networkRepresentation = (IClassEntity) getNetworkRepresentation();
				if (networkRepresentation != null)
					results.add(networkRepresentation);
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {

	// Both roles hold one value, so adding replaces the current child; the type is checked before
	// the setter runs.
	switch(name) {
		case "leafElement":
			if (!(child instanceof IApplicationCompositeElementInPortInterfaceInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "
									+ IApplicationCompositeElementInPortInterfaceInstanceRef.class.getSimpleName());
			setLeafElement((IApplicationCompositeElementInPortInterfaceInstanceRef) child);
			break;
		case "networkRepresentation":
			if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "
									+ ISwDataDefProps.class.getSimpleName());
			setNetworkRepresentation((ISwDataDefProps) child);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

	// The child argument is only type-checked; whatever is currently set in that role is cleared.
	switch(name) {
		case "leafElement":
			if (!(child instanceof IApplicationCompositeElementInPortInterfaceInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "
									+ IApplicationCompositeElementInPortInterfaceInstanceRef.class.getSimpleName());
			setLeafElement((IApplicationCompositeElementInPortInterfaceInstanceRef) null);
			break;
		case "networkRepresentation":
			if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "
									+ ISwDataDefProps.class.getSimpleName());
			setNetworkRepresentation((ISwDataDefProps) null);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

	@Override
	public boolean modelIsSingleValueChild(String name) {

	// Both child roles hold a single value; any other name throws.
	switch(name) {
		case "leafElement": return true;
		case "networkRepresentation": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {

	// Neither child role is split; any other name throws.
	switch(name) {
		case "leafElement": return false;
		case "networkRepresentation": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

	@Override
	public boolean modelIsChildOrdered(String name) {

	// Neither child role is ordered; any other name throws.
	switch(name) {
		case "leafElement": return false;
		case "networkRepresentation": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

	public Class<?> modelGetChildType(String name) {

		// Maps each role name to the interface its child must implement, matching the checks in
		// modelAddChild.
		switch(name) {
			case "leafElement": return IApplicationCompositeElementInPortInterfaceInstanceRef.class;
			case "networkRepresentation": return ISwDataDefProps.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {

		// This entity has no association references, so the name list is empty and every
		// name-based reference method below throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {

		// Returns a new empty list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		// Only a default branch exists, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {

		// No plain attributes either: the name list is empty and every named attribute operation
		// throws.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {

		// Returns a new empty list on each call.
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {

		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this entity; with recursive set the two children are
		// verified too, but the com spec parents are not.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyCompositeNetworkRepresentation(this, status); 
			if (recursive) {

				if (getLeafElement() != null)
					getLeafElement().verify(verifier, true, status);

				if (getNetworkRepresentation() != null)
					getNetworkRepresentation().verify(verifier, true, status);

			}
		} 
		else if (verifier == null) {
			// A null verifier only adds a status entry, and only when a status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation"));
			}
		}
		else {
			// A verifier of another type is reported as incompatible by class name and not used.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), 
				CompositeNetworkRepresentation.class.getSimpleName()
		);
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition under the same model type and class name key.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), 
				CompositeNetworkRepresentation.class.getSimpleName(), 
				attributeName
		);
	}

}
