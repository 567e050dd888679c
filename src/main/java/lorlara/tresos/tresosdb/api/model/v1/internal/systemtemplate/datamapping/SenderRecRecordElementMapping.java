package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

/**
 * implementation of the TresosDB model class
 * <code>SenderRecRecordElementMapping</code>
 */
@SuppressWarnings("deprecation")
public class SenderRecRecordElementMapping extends AbstractARObject implements IPersistentEntity, ISenderRecRecordElementMapping,
		IConstants, IModelElementNames {

	/**
	 * default constructor
	 */
	public SenderRecRecordElementMapping() {
		// new element
	}

	/** {@inheritDoc} */
	public Class<? extends IEntity> getClassType() {
		// The public interface type, while dbGetType returns the implementation class.
		return ISenderRecRecordElementMapping.class;
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> dbGetType() {
		// Used as the key for the entity cache and the per-relation loaded flags.
		return SenderRecRecordElementMapping.class;
	}

	/**
	 * contructor
	 */
	@Deprecated
	public SenderRecRecordElementMapping(TresosDB tresosDB, long id) {
		// dbLoad throws unless both the database and a non-negative id are set, so they are
		// assigned first.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * contructor
	 */
	@Deprecated
	public SenderRecRecordElementMapping(TresosDB tresosDB, long id, ResultSet resultSet, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(resultSet, attributes);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Setting the same database again is a no-op. This also stops propagation to the composed
		// child when it already has the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// The composed child always follows this element into or out of a database.
		if (m_complexTypeMapping != null) {
			((AbstractARObject) m_complexTypeMapping).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * load all elements of the class <code>SenderRecRecordElementMapping</code>
	 * with an SQL SELECT query.
	 * 
	 * @param recurse
	 *            if set to <code>true</code>, all referenced entities are
	 *            loaded recursively
	 * @return a set of loaded elements, never <code>null</code>. Any
	 *         elements already loaded are returned too.
	 * @throws TresosDBException
	 *             in case of database errors
	 */
	public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is cached under its key and created on first use only.
		PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_selectIds");
		if (statement == null) {
			statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_selectIds", databaseAccessor.createSelectIds(
					"SYS_SenderRecRecordElementMapping", "ID", null, null));
		}
		return dbClassLoadSenderRecRecordElementMapping(tresosDB, statement, null, recurse);
	}

	/**
	 * load a single elements of the class <code>SenderRecRecordElementMapping</code>
	 * with an SQL SELECT query.
	 * 
	 * @param id
	 *            the id of the element to load
	 * @param recurse
	 *            if set to <code>true</code>, all referenced entities are
	 *            loaded recursively
	 * @return the loaded element or <code>null</code>
	 * @throws TresosDBException
	 *             in case of database errors
	 */
	public static ISenderRecRecordElementMapping dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {

		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 is the id of the row to select.
		PreparedStatement statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_selectClassById",
				databaseAccessor.createSelectRowById("SYS_SenderRecRecordElementMapping", "ID", null, null));
		try {
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISenderRecRecordElementMapping> classes = dbClassLoadSenderRecRecordElementMapping(tresosDB, statement, null, recurse);
		// An empty result gives null. Otherwise the single loaded element is returned.
		return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
	}

	/**
	 * load the elements of the class <code>SenderRecRecordElementMapping</code>
	 * from a given result set. If not <code>null</code>, the specified
	 * attributes are loaded to, otherwise only the elements are loaded.
	 * 
	 * @param statement
	 *            the statement to execute
	 * @param attributes
	 *            a list of names of custom attributes to load. If not
	 *            specified, the custom attributes are not loaded.
	 * @param recurse
	 *            if set to <code>true</code>, all referenced entities are
	 *            loaded recursively
	 * @return a set of loaded elements, never <code>null</code>. Any
	 *         elements already loaded are returned too.
	 */
	public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadSenderRecRecordElementMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load the elements of the class <code>SenderRecRecordElementMapping</code>
	 * from a given result set. If not <code>null</code>, the specified
	 * attributes are loaded to, otherwise only the elements are loaded.
	 * 
	 * @param statement
	 *            the statement to execute
	 * @param customAttributes
	 *            a list of names of custom attributes to load. If not
	 *            specified, the custom attributes are not loaded.
	 * @param recurse
	 *            if set to <code>true</code>, all referenced entities are
	 *            loaded recursively
	 * @param referingIds
	 *            a list with pairs of ids of referring objects as
	 *            first value and loaded objects as second value. This
	 *            information can be used for setting the reference in the
	 *            referred object too.
	 * @return a set of loaded elements, never <code>null</code>. Any
	 *         elements already loaded are returned too.
	 */
	public static LinkedHashSet<ISenderRecRecordElementMapping> dbClassLoadSenderRecRecordElementMapping(TresosDB tresosDB, PreparedStatement statement,
			List<String> customAttributes, boolean recurse, List<Pair<Long, ISenderRecRecordElementMapping>> referingIds) {

		LinkedHashSet<ISenderRecRecordElementMapping> classes = new LinkedHashSet<ISenderRecRecordElementMapping>();

		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

			// The lock on the accessor serializes use of its shared prepared statements and open
			// result sets.
			synchronized (databaseAccessor) {

				ResultSet resultSet = null;
				try {
					resultSet = databaseAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (resultSet == null) {
					return classes;
				}

				// The referring id is read from the last column of each row. Joins built by
				// callers that pass referingIds must put it there. When referingIds is null the
				// index stays -1 and is never used.
				int columnIndex = (referingIds != null) ? resultSet.getMetaData().getColumnCount() : -1;
				while (resultSet.next()) {

					ISenderRecRecordElementMapping senderRecRecordElementMapping = dbClassLoadCreateClassSenderRecRecordElementMapping(tresosDB,
							resultSet, customAttributes);
					// A null entity means an SQL error that is already queued. The row is skipped
					// and the rest are still read.
					if (senderRecRecordElementMapping == null) {
						continue;
					}
					classes.add(senderRecRecordElementMapping);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISenderRecRecordElementMapping>(new Long(resultSet.getLong(columnIndex)),
								senderRecRecordElementMapping));
					}
				}

				// The result set is closed only after every row has been read.
				resultSet.close();
			}

			// Referenced entities load only after the result set is closed and the lock is
			// released. The nested queries then run on their own statements, and each takes the
			// accessor lock itself.
			if (recurse) {
				for (ISenderRecRecordElementMapping d : classes) {
					((IPersistentEntity) d).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * creates an return an element of class <code>SenderRecRecordElementMapping</code>
	 * from the TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB the element is loaded from
	 * @param result
	 *            the loaded result set
	 * @param attributes
	 *            a list of names of custom attributes to load. If not
	 *            specified, <code>null</code> must be passed.
	 * @return an element of class <code>SenderRecRecordElementMapping</code>
	 *         or <code>null</code> if an error occurred and
	 *         the error is queued in the TresosDB error queue
	 * @throws TresosDBException
	 *             in case of database errors which leads also to a queued
	 *             error in the TresosDB error queue
	 */
	private static ISenderRecRecordElementMapping dbClassLoadCreateClassSenderRecRecordElementMapping(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id.
			long id = result.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per class and id. A row whose id is already cached
			// yields the cached object unchanged and is not reloaded from this result set.
			ISenderRecRecordElementMapping senderRecRecordElementMapping = (ISenderRecRecordElementMapping) databaseAccessor
					.getPersistentEntityCache().getEntity(SenderRecRecordElementMapping.class, id);

			if (senderRecRecordElementMapping == null) {
				// Without custom attribute names the entity loads itself by id. Otherwise the
				// values are taken from the current row of the shared result set.
				if (attributes == null) {
					senderRecRecordElementMapping = new SenderRecRecordElementMapping(tresosDB, id);
				} else {
					senderRecRecordElementMapping = new SenderRecRecordElementMapping(tresosDB, id, result, attributes);
				}
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) senderRecRecordElementMapping);
			}
			return senderRecRecordElementMapping;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * load the attributes of the object only. References are not loaded
	 * 
	 * @return <code>true</code> if elements were loaded
	 * @throws TresosDBException
	 *             in case of any errors
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * load the attributes of the object only. References are not loaded
	 * 
	 * @param result
	 *            the loaded result set or <code>null</code>
	 * @param attributes
	 *            the list of attributes to load or <code>null</code>
	 * @return <code>true</code> if elements were loaded
	 * @throws TresosDBException
	 *             in case of any errors
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id means the entity has no row. A delete sets it back to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// Only the custom attribute cache is reset. This class has no single-valued attributes to
		// read.
		synchronized (databaseAccessor) {

			// reset custom attributes
			m_customAttributes = null;
		}

		// Returns true whenever both preconditions hold.
		return true;
	}

	/**
	 * load all referenced objects of the object
	 */
	public void dbLoadReferenced() throws TresosDBException {

		// a) associations
		dbLoadRecordElement(false);

		// b) compositions
		dbLoadComplexTypeMapping(false);

		// c) associations
		dbLoadSignal(false);

		// d) aggregation
		dbLoadSenderRecRecordTypeMapping(false);
	}

	/**
	 * save the object <code>SenderRecRecordElementMapping</code> to the
	 * TresosDB associated earlier, if it is already persistent.
	 * 
	 * @throws TresosDBException
	 *             in case of errors
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * insert a new object <code>SenderRecRecordElementMapping</code> into the
	 * TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB to insert the object to
	 * @throws TresosDBException
	 *             in case of errors
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * insert a new object <code>SenderRecRecordElementMapping</code> into the
	 * TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB to insert the object to
	 * @param refs
	 *            if the bit sets <code>REF_SAVE_CONTAINED</code> at least
	 *            all objects composed by this element are insert or updated,
	 *            if any bit is set
	 * @throws TresosDBException
	 *             in case of errors
	 */
	@Override
	@SuppressWarnings("resource")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		/* To protect against endless loops */
		if (m_dbLoop == true) {
			return;
		}

		// An entity that has an id belongs to one database. Passing another one fails before any
		// state changes.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit set: 1 saves the entity and its composition, and 2 also saves referenced
		// entities. Example: refs 3 on a new entity inserts the row, saves the composed child with
		// 1, then runs every relation with 2. A value with neither bit set, such as 0 or 4, is
		// rejected.
		if (((refs & DB_SAVE_BOTH) == 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		/*
		 * Don't save elements in another TresosDB or save aggregated and
		 * referenced elements if the element is already part of a TresosDB
		 */
		if ((tresosDB != null) && ((m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))) {
			// Reached for an entity that is already persistent, when a database is passed and refs
			// is 1 or 3. Nothing is saved again. Only refs 2 goes on to update references of an
			// existing entity.
			return;
		}

		/* Set the correct TresosDB to work on */
		if (tresosDB == null) {
			// When no database is passed, the one held earlier is used. When one is passed, it is
			// stored, so a new entity is bound to it before its parent is checked.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// parent must be part of the same TresosDB
		IEntity parent = (IEntity) modelGetParent();
		// The parent is the record type mapping. A child can be saved only into the database its
		// parent already belongs to.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		/* Make sure we are in a transaction */
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller owns the transaction. When one is already open, this call
		// neither begins nor commits it, so a nested save joins the caller's unit of work.
		// Example: a composed child saved from dbSetComplexTypeMapping sees hasTransaction true
		// and leaves the commit to this method.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {

			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}

			// refs exactly 2 only refreshes the relations of an entity that already has an id.
			// Example: refs 2 on a new entity throws, and refs 1 or 3 on a persistent entity with
			// no database passed falls through both branches and writes nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// a) association
				dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);

				// b) composition
				dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);

				// c) associations
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);

				// d) aggregation
				dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				/* Save single attributes first */
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes");
				try {
					if (statement == null) {
						// The row is inserted with no explicit columns. Every relation column is
						// written later by its own update.
						statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_insertSingleAttributes",
								databaseAccessor.createInsertRow("SYS_SenderRecRecordElementMapping", null, new String[] {}));
					}

					// An affected row count other than 1 is queued as an error. The method then
					// returns, and the finally block rolls back its own transaction.
					if (databaseAccessor.executeUpdate(statement) != 1) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// queryId must follow the insert directly to read the id generated for this
					// row. From here on the entity counts as persistent. The custom attributes,
					// the cache entry and the composition saves that follow all need this id, and
					// the cache entry lets cyclic saves find this instance.
					m_dbId = databaseAccessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				/* Save custom attributes (after setting the singles) */
				dbSaveCustomAttributes();

				/*
				 * no reference variable, save back-reference of aggretation
				 * only to avoid unneccesary cycling
				 */

				/* Save this object to cache to avoid endless loops */
				databaseAccessor.getPersistentEntityCache().addEntity(this);

				// b) composition
				dbSaveComplexTypeMapping(DB_SAVE_ENTITY);

				/*
				 * If REF_SAVE_CONTAINED is set, then we have to save all
				 * referenced unsaved entities too
				 */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// a) association
					dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);

					// b) composition
					dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);

					// c) associations
					dbSaveSignal(DB_SAVE_ASSOCIATIONS);

					// d) aggregation
					dbSaveSenderRecRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
				}
			}

			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}

		} finally {
			// Reached with the transaction still open whenever commit was skipped: on a thrown
			// exception and also on the early returns after a failed insert. Then everything this
			// call began is rolled back. A transaction begun by an outer caller is left alone.
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
	}

	/**
	 * delete an object <code>SenderRecRecordElementMapping</code> from the TresosDB
	 * 
	 * @throws TresosDBException
	 *             in case of errors
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// Relations are undone before the row is deleted: composition, then associations, then the
		// parent link. Each unset runs while the entity is still persistent, which its database
		// writes require.
		if (!dbIsPersistent()) {
			return;
		}

		/* Update own relations */

		// b) composition
		unsetAllComplexTypeMapping();

		// a) association
		unsetAllRecordElement();

		// c) associations
		unsetAllSignal();

		// d) aggregation
		unsetAllSenderRecRecordTypeMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		/* Delete custom attributes */
		dbDeleteCustomAttributes();

		/* Delete element from database */
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}

			try {
				/* Delete this object from objects of the class */
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes");
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_removeSingleAttributes",
							databaseAccessor.deleteRowById("SYS_SenderRecRecordElementMapping", "ID"));
				}
				// The only parameter of the delete statement is this row's id.
				statement.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				// A failed delete is only queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}

		/* Delete this object from cache */
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		/* and set data members to invalid */
		m_tresosDB = null;
		// -1 marks the entity as not persistent. dbLoad and the relation methods test for this.
		m_dbId = -1;
	}

	/** {@inheritDoc} */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// a) association
	private IRecordElement m_recordElement = null;

	protected void setRecordElement_(IRecordElement recordElement) {
		setRecordElement(recordElement);
	}

	/**
	 * getter for unmodifiable variables
	 */
	protected RecordElement getRecordElement_() {
		dbLoadRecordElement(false);
		checkRecordElement();
		return (RecordElement) m_recordElement;
	}

	/** {@inheritDoc} */
	public void setRecordElement(IRecordElement recordElement) throws TresosDBException {

		// The relation is loaded first so the comparison below is made against the stored value,
		// not an unloaded null.
		dbLoadRecordElement(false);

		// Setting the current value again writes nothing.
		if (m_recordElement == recordElement) {
			return;
		}
		checkSetRecordElement(recordElement);

		// The old column value is cleared before the new one is written, which also resets the
		// write-once flag.
		if (m_recordElement != null) {
			dbUnsetRecordElement(m_recordElement);
		}

		m_recordElement = recordElement;
		if (m_recordElement != null) {
			dbSetRecordElement(m_recordElement);
		}
	}

	private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {

		if (recordElement == null) {
			return;
		}

		// The database check applies only when both sides are in a database. A null target or a
		// detached side passes unchecked.
		if ((dbGetTresosDB() == null) || (recordElement.dbGetTresosDB() == null)) {
			return;
		}

		if (dbGetTresosDB() != recordElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllRecordElement() throws TresosDBException {
		setRecordElement(null);
	}

	/** {@inheritDoc} */
	public IRecordElement getRecordElement() throws TresosDBException {

		dbLoadRecordElement(false);

		checkRecordElement();
		return m_recordElement;
	}

	/** {@inheritDoc} */
	public boolean isRecordElementValid() throws TresosDBException {
		dbLoadRecordElement(false);
		checkRecordElement();
		return m_recordElement != null;
	}

	public boolean isRecordElementOptional() {
		return true;
	}

	private void checkRecordElement() throws TresosDBException {

		// An entity that is not persistent keeps its reference as it is.
		if ((!dbIsPersistent()) || (m_recordElement == null)) {
			return;
		}

		// A target that is no longer persistent is dropped lazily on read, and the database column
		// is cleared with it.
		if (!m_recordElement.dbIsPersistent()) {
			setRecordElement(null);
		}
	}

	@SuppressWarnings("deprecation")
	private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
		dbSetRecordElement(recordElement, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetRecordElement = false;

	/**
	 * for 0..1:* relations, set the reference of other storage class to
	 * the current one.
	 * 
	 * @param recordElement
	 *            the other storage class
	 * @throws TresosDBException
	 */
	private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {

		// The column is written only once this row has an id. Until then only the field holds the
		// reference, and dbSaveRecordElement writes it after the insert.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {

			/* check persistence */
			if (!recordElement.dbIsPersistent()) {
				// An association never saves its target. The target must already be persistent,
				// unlike the composed child.
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"SenderRecRecordElementMapping", "recordElement", getNearestIdentifiableAsPath(), "IRecordElement"));
			}

			/* run only once */
			if ((!m_dbIsSetRecordElement)) {

				// The write happens at most once while m_dbIsSetRecordElement is true, so repeated
				// saves issue no further updates. The refs argument does not change this.
				long otherId = recordElement.dbGetId();
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement", databaseAccessor
								.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
										new String[] { "SenderRecRecordElementMapping_RecordElement_ID" }));
					}
					// Parameter 1 is the new column value and parameter 2 is the id of the row to
					// update.
					statement.setLong(1, otherId);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
					m_dbIsSetRecordElement = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetRecordElement(IRecordElement recordElement) {

		// With no column written, or no row yet, only the flag is reset.
		if (!(dbIsPersistent() && m_dbIsSetRecordElement)) {
			m_dbIsSetRecordElement = false;
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetRecordElement", databaseAccessor
							.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
									new String[] { "SenderRecRecordElementMapping_RecordElement_ID" }));
				}
				// The same update statement is reused, with NULL as the new column value.
				statement.setNull(1, Types.INTEGER);
				statement.setLong(2, m_dbId);
				dbExecuteUpdate(statement);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}

		m_dbIsSetRecordElement = false;
	}

	/**
	 * get all unmodifiable composition variables from the database.
	 * 
	 * @param recurse
	 *            if set to <code>true</code> automatically load all
	 *            referenced objects as well
	 */
	protected void dbLoadRecordElement(boolean recurse) {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized (databaseAccessor) {

			// The loaded flag is kept per class and relation index, not per instance. Index 0 is
			// recordElement, 1 complexTypeMapping, 2 signal, 3 the record type mapping. A single
			// query fills the relation for every cached instance of this class, so later calls on
			// any instance return here. Passing recurse true bypasses the flag and forces a
			// reload.
			if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// These attributes of the target are loaded together with the reference.
			List<String> dbLoadAttributesRecordElement = Arrays.asList("category", "shortName", "uuid");

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadRecordElement");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadRecordElement",
							databaseAccessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null, "SYS_SenderRecRecordElementMapping", "ID",
									"SenderRecRecordElementMapping_RecordElement_ID", dbLoadAttributesRecordElement
											.toArray(new String[dbLoadAttributesRecordElement.size()])));
				}

				List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<>();
				RecordElement.dbClassLoadRecordElement(m_tresosDB, statement, dbLoadAttributesRecordElement, recurse, referencedIds);
				// Clearing first means that when no row refers to this instance, the reference
				// ends up null instead of keeping a stale value.
				m_recordElement = null;

				boolean isDbClassLoadSenderRecRecordElementMapping = false;
				for (Pair<Long, IRecordElement> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISenderRecRecordElementMapping sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					// The referring instance may not be cached yet. All instances of the class are
					// then loaded once, at most, per relation load, and the lookup is repeated.
					// Example: pairs (7, A) and (9, B) where only 7 is cached cost one class load,
					// then 9 is found as well.
					if ((sr == null) && (!isDbClassLoadSenderRecRecordElementMapping)) {
						dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
						isDbClassLoadSenderRecRecordElementMapping = true;
						sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					}
					// Each loaded target goes to the instance whose id is its pair's first value,
					// not to this. The set flag is raised because the column is already written,
					// so a later dbSetRecordElement does not write it again.
					if (sr instanceof SenderRecRecordElementMapping) {
						((SenderRecRecordElementMapping) sr).m_recordElement = referencedId.getLast();
						((SenderRecRecordElementMapping) sr).m_dbIsSetRecordElement = true;
					}
				}
				// Set only after a successful load. A failed query leaves the flag clear, so the
				// next access retries.
				persistentEntityCache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * put a reference variable to a TresosDB.
	 * 
	 * @param ref
	 *            if the bit sets <code>REF_SAVE_CONTAINED</code> at least
	 *            all objects composed by this element are insert or updated,
	 *            if any bit is set
	 */
	protected void dbSaveRecordElement(int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/* only call if objects is not null */
		if (m_recordElement != null) {
			dbSetRecordElement(m_recordElement, ref);
		}
	}

	// b) potential recursive composition
	private ISenderRecCompositeTypeMapping m_complexTypeMapping = null;

	protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping) {
		setComplexTypeMapping(complexTypeMapping);
	}

	/**
	 * getter for unmodifiable variables
	 */
	protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_() {
		dbLoadComplexTypeMapping(false);
		return (AbstractSenderRecCompositeTypeMapping) m_complexTypeMapping;
	}

	/** {@inheritDoc} */
	public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {

		dbLoadComplexTypeMapping(false);

		if (m_complexTypeMapping == complexTypeMapping) {
			return;
		}
		// This side's field is not assigned here. Both the null and the non-null case are routed
		// through the child's nonRecursiveSetSenderRecRecordElementMapping, so both ends of the
		// composition change together.
		checkSetComplexTypeMapping(complexTypeMapping);

		/*
		 * Always handle set/setter of master object, to do the setting of cycled
		 * variables, too
		 */
		if (complexTypeMapping == null) {
			((AbstractSenderRecCompositeTypeMapping) m_complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(null);
		} else {
			((AbstractSenderRecCompositeTypeMapping) complexTypeMapping).nonRecursiveSetSenderRecRecordElementMapping(this);
		}
	}

	/** {@inheritDoc} */
	public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {

		dbLoadComplexTypeMapping(false);

		if (m_complexTypeMapping == complexTypeMapping) {
			return;
		}

		// Setting null writes nothing here. The link column lives in the child's table, not in
		// this one.
		m_complexTypeMapping = complexTypeMapping;

		if (m_complexTypeMapping != null) {
			dbSetComplexTypeMapping(m_complexTypeMapping);
		}
	}

	private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {

		if (complexTypeMapping == null) {
			return;
		}

		// A child that is in a database but has no parent is a root and cannot be adopted.
		IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
		if ((complexTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((dbGetTresosDB() == null) || (complexTypeMapping.dbGetTresosDB() == null)) {
			return;
		}

		if (dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllComplexTypeMapping() throws TresosDBException {
		setComplexTypeMapping(null);
	}

	/** {@inheritDoc} */
	public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {

		dbLoadComplexTypeMapping(false);

		return m_complexTypeMapping;
	}

	/** {@inheritDoc} */
	public boolean isComplexTypeMappingValid() throws TresosDBException {
		dbLoadComplexTypeMapping(false);
		return m_complexTypeMapping != null;
	}

	public boolean isComplexTypeMappingOptional() {
		return true;
	}

	@SuppressWarnings("deprecation")
	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
		dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * for 1:0..1 relations, set the reference of other storage class
	 * 
	 * @param complexTypeMapping
	 *            the other storage class
	 * @throws TresosDBException
	 */
	private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {

			// A child not yet persistent is inserted first so it has an id to update. With refs 2
			// a persistent child is saved again so its own references are written.
			if (!complexTypeMapping.dbIsPersistent()) {
				((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
			}

			// Unlike the associations, there is no write-once flag, so the child row is updated on
			// every call.
			long otherId = complexTypeMapping.dbGetId();
			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetComplexTypeMapping");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetComplexTypeMapping", databaseAccessor
							.createUpdateRow("SYS_SenderRecCompositeTypeMapping", "ID", null,
									new String[] { "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID" }));
				}
				// The link is stored in the child row: parameter 1 is this element's id, and
				// parameter 2 selects the child row.
				statement.setLong(1, m_dbId);
				statement.setLong(2, otherId);
				dbExecuteUpdate(statement);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * get all unmodifiable composition variables from the database.
	 * 
	 * @param recurse
	 *            if set to <code>true</code> automatically load all
	 *            referenced objects as well
	 */
	protected void dbLoadComplexTypeMapping(boolean recurse) {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized (databaseAccessor) {

			if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// No extra attributes are loaded with the child. The selected type column is used to
			// build the matching subclass.
			List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList();

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadComplexTypeMapping",
							databaseAccessor.createSelectRow("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type",
									"SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID", dbLoadAttributesComplexTypeMapping
											.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
				}

				List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<>();
				AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, statement,
						dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
				// Cleared before distribution, so an element without a child row ends up with
				// null.
				m_complexTypeMapping = null;

				boolean isDbClassLoadSenderRecRecordElementMapping = false;
				for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISenderRecRecordElementMapping sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					if ((sr == null) && (!isDbClassLoadSenderRecRecordElementMapping)) {
						dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
						isDbClassLoadSenderRecRecordElementMapping = true;
						sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					}
					if (sr instanceof SenderRecRecordElementMapping) {
						((SenderRecRecordElementMapping) sr).m_complexTypeMapping = referencedId.getLast();
					}
				}
				persistentEntityCache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * put a composition variable to a TresosDB.
	 * 
	 * @param ref
	 *            if the bit sets <code>REF_SAVE_CONTAINED</code> at least
	 *            all objects composed by this element are insert or updated,
	 *            if any bit is set
	 */
	protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/* only call if objects is not null */
		if (m_complexTypeMapping != null) {
			dbSetComplexTypeMapping(m_complexTypeMapping, ref);
		}
	}

	// c) association
	private ISystemSignal m_signal = null;

	protected void setSignal_(ISystemSignal signal) {
		setSignal(signal);
	}

	/**
	 * getter for unmodifiable variables
	 */
	protected SystemSignal getSignal_() {
		dbLoadSignal(false);
		checkSignal();
		return (SystemSignal) m_signal;
	}

	/** {@inheritDoc} */
	public void setSignal(ISystemSignal signal) throws TresosDBException {

		dbLoadSignal(false);

		if (m_signal == signal) {
			return;
		}
		// Same rules as recordElement: no-op on an equal value, the old column is cleared first,
		// and the database is checked only when both sides have one.
		checkSetSignal(signal);

		if (m_signal != null) {
			dbUnsetSignal(m_signal);
		}

		m_signal = signal;
		if (m_signal != null) {
			dbSetSignal(m_signal);
		}
	}

	private void checkSetSignal(ISystemSignal signal) throws TresosDBException {

		if (signal == null) {
			return;
		}

		if ((dbGetTresosDB() == null) || (signal.dbGetTresosDB() == null)) {
			return;
		}

		if (dbGetTresosDB() != signal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllSignal() throws TresosDBException {
		setSignal(null);
	}

	/** {@inheritDoc} */
	public ISystemSignal getSignal() throws TresosDBException {

		dbLoadSignal(false);

		checkSignal();
		return m_signal;
	}

	/** {@inheritDoc} */
	public boolean isSignalValid() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}

	public boolean isSignalOptional() {
		return true;
	}

	private void checkSignal() throws TresosDBException {

		if ((!dbIsPersistent()) || (m_signal == null)) {
			return;
		}

		// A signal that is no longer persistent is dropped on read, and the column is cleared.
		if (!m_signal.dbIsPersistent()) {
			setSignal(null);
		}
	}

	@SuppressWarnings("deprecation")
	private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetSignal = false;

	/**
	 * for 0..1:* relations, set the reference of other storage class to
	 * the current one.
	 * 
	 * @param signal
	 *            the other storage class
	 * @throws TresosDBException
	 */
	private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {

			/* check persistence */
			if (!signal.dbIsPersistent()) {
				// The signal must already be persistent. It is never saved from here.
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"SenderRecRecordElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
			}

			/* run only once */
			if ((!m_dbIsSetSignal)) {

				// Written once while m_dbIsSetSignal is true. dbUnsetSignal resets the flag.
				long otherId = signal.dbGetId();
				PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSignal");
				try {
					if (statement == null) {
						statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSignal", databaseAccessor
								.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
										new String[] { "SenderRecRecordElementMapping_Signal_ID" }));
					}
					statement.setLong(1, otherId);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
					m_dbIsSetSignal = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetSignal(ISystemSignal signal) {

		if (!(dbIsPersistent() && m_dbIsSetSignal)) {
			m_dbIsSetSignal = false;
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (databaseAccessor) {

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbSetSignal");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbSetSignal", databaseAccessor
							.createUpdateRow("SYS_SenderRecRecordElementMapping", "ID", null,
									new String[] { "SenderRecRecordElementMapping_Signal_ID" }));
				}
				statement.setNull(1, Types.INTEGER);
				statement.setLong(2, m_dbId);
				dbExecuteUpdate(statement);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}

		m_dbIsSetSignal = false;
	}

	/**
	 * get all unmodifiable association variables from the database.
	 * 
	 * @param recurse
	 *            if set to <code>true</code> automatically load all
	 *            referenced objects as well
	 */
	protected void dbLoadSignal(boolean recurse) {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized (databaseAccessor) {

			if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 2)) {
				// Relation index 2 is shared by all instances of this class, as for recordElement.
				return;
			}

			// The signal's length is loaded together with the reference.
			List<String> dbLoadAttributesSignal = Arrays.asList("category", "shortName", "uuid", "length");

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSignal");
			try {
				if (statement == null) {
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSignal",
							databaseAccessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type",
									"SYS_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_Signal_ID", dbLoadAttributesSignal
											.toArray(new String[dbLoadAttributesSignal.size()])));
				}

				List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
				SystemSignal.dbClassLoadSystemSignal(m_tresosDB, statement, dbLoadAttributesSignal, recurse, referencedIds);
				m_signal = null;

				boolean isDbClassLoadSenderRecRecordElementMapping = false;
				for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISenderRecRecordElementMapping sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					if ((sr == null) && (!isDbClassLoadSenderRecRecordElementMapping)) {
						dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
						isDbClassLoadSenderRecRecordElementMapping = true;
						sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					}
					if (sr instanceof SenderRecRecordElementMapping) {
						((SenderRecRecordElementMapping) sr).m_signal = referencedId.getLast();
						((SenderRecRecordElementMapping) sr).m_dbIsSetSignal = true;
					}
				}
				persistentEntityCache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * put an association variable to a TresosDB.
	 * 
	 * @param ref
	 *            if the bit sets <code>REF_SAVE_CONTAINED</code> at least
	 *            all objects composed by this element are insert or updated,
	 *            if any bit is set
	 */
	protected void dbSaveSignal(int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/* only call if objects is not null */
		if (m_signal != null) {
			dbSetSignal(m_signal, ref);
		}
	}

	protected void setSenderRecRecordTypeMapping_(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) {
		setSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
	}

	/**
	 * getter for unmodifiable variables
	 */
	protected SenderRecRecordTypeMapping getSenderRecRecordTypeMapping_() {
		dbLoadSenderRecRecordTypeMapping(false);
		return (SenderRecRecordTypeMapping) m_senderRecRecordTypeMapping;
	}

	/**
	 * for variables stored by parent id add the reference to the
	 * master class
	 */
	private ISenderRecRecordTypeMapping m_senderRecRecordTypeMapping = null;

	/** {@inheritDoc} */
	public void setSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {

		// The parent relation is loaded so that an unchanged parent is detected.
		dbLoadSenderRecRecordTypeMapping(false);

		if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping) {
			return;
		}
		// Only this entry point checks. nonRecursiveSetSenderRecRecordTypeMapping, which the
		// parent side calls, skips the root and database checks.
		checkSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);

		nonRecursiveSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping);
	}

	/** {@inheritDoc} */
	public void nonRecursiveSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {

		dbLoadSenderRecRecordTypeMapping(false);

		if (m_senderRecRecordTypeMapping == senderRecRecordTypeMapping) {
			return;
		}

		// The old parent is captured before any field changes, so its collection can drop this
		// element and the delete below can still be passed the old value.
		ISenderRecRecordTypeMapping old = m_senderRecRecordTypeMapping;
		if (old instanceof SenderRecRecordTypeMapping) {
			((SenderRecRecordTypeMapping) old).nonRecursiveRemoveRecordElementMapping(this);
		}

		if (senderRecRecordTypeMapping == null) {
			// The field is cleared before dbUnsetSenderRecRecordTypeMapping runs. That call
			// deletes this element, and dbDelete calls setSenderRecRecordTypeMapping(null) again,
			// which must find the field already null and return at once instead of re-entering
			// this method.
			m_senderRecRecordTypeMapping = null;
			dbUnsetSenderRecRecordTypeMapping(old);

			// Without a parent the element leaves its database. Its composed child is detached
			// with it through dbSetTresosDB.
			dbSetTresosDB(null);

		}
		m_senderRecRecordTypeMapping = senderRecRecordTypeMapping;

		// The new parent's collection is updated without recursion, so it does not call back into
		// this setter.
		if (m_senderRecRecordTypeMapping != null) {
			if (m_senderRecRecordTypeMapping instanceof SenderRecRecordTypeMapping) {
				((SenderRecRecordTypeMapping) m_senderRecRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
			}

			// The element adopts the parent's database before anything is written, so later saves
			// and references are checked against the parent's database.
			dbSetTresosDB(m_senderRecRecordTypeMapping.dbGetTresosDB());
			dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping);
		}
	}

	private void checkSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {

		if (senderRecRecordTypeMapping == null) {
			return;
		}

		// An element already in a database without a parent is a root, and no parent may be given
		// to it.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ((dbGetTresosDB() == null) || (senderRecRecordTypeMapping.dbGetTresosDB() == null)) {
			return;
		}

		if (dbGetTresosDB() != senderRecRecordTypeMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllSenderRecRecordTypeMapping() throws TresosDBException {
		setSenderRecRecordTypeMapping(null);
	}

	/** {@inheritDoc} */
	public ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping() throws TresosDBException {
		dbLoadSenderRecRecordTypeMapping(false);
		return m_senderRecRecordTypeMapping;
	}

	/** {@inheritDoc} */
	public boolean isSenderRecRecordTypeMappingValid() throws TresosDBException {
		// Goes through the getter, so the parent relation is loaded if it is not loaded yet.
		return getSenderRecRecordTypeMapping() != null;
	}

	public boolean isSenderRecRecordTypeMappingOptional() {
		return true;
	}

	@SuppressWarnings("deprecation")
	private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {
		dbSetSenderRecRecordTypeMapping(senderRecRecordTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * for 1:* relations; nothing is written for this reference here.
	 * 
	 * @param senderRecRecordTypeMapping
	 *            the other storage class
	 * @throws TresosDBException
	 */
	private void dbSetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, int ref) throws TresosDBException {
	}

	/**
	 * Called only when the parent is set to null. The element is removed from the database, not
	 * just unlinked.
	 */
	private void dbUnsetSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping) throws TresosDBException {

		/* removing the parent deletes this element */
		dbDelete();
	}

	/**
	 * get all unmodifiable aggregation variables from the database.
	 * 
	 * @param recurse
	 *            if set to <code>true</code> automatically load all
	 *            referenced objects as well
	 */
	protected void dbLoadSenderRecRecordTypeMapping(boolean recurse) {

		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
		synchronized (databaseAccessor) {

			// Relation index 3, shared by all instances, as for the other relations.
			if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 3)) {
				return;
			}

			List<String> dbLoadAttributesSenderRecRecordTypeMapping = Arrays.asList();

			PreparedStatement statement = databaseAccessor.getPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping");
			try {
				if (statement == null) {
					// The parent is found through this table's column holding the parent id,
					// joined to the parent table. The parent's type column is read as well.
					statement = databaseAccessor.createPreparedStatement("SenderRecRecordElementMapping_dbLoadSenderRecRecordTypeMapping",
							databaseAccessor.createSelectIdsFromJoin("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type",
									"SYS_SenderRecRecordElementMapping", "ID", "SenderRecRecordElementMapping_SenderRecRecordTypeMapping_ID",
									dbLoadAttributesSenderRecRecordTypeMapping
											.toArray(new String[dbLoadAttributesSenderRecRecordTypeMapping.size()])));
				}

				List<Pair<Long, ISenderRecRecordTypeMapping>> referencedIds = new ArrayList<>();
				SenderRecRecordTypeMapping.dbClassLoadSenderRecRecordTypeMapping(m_tresosDB, statement, dbLoadAttributesSenderRecRecordTypeMapping,
						recurse, referencedIds);
				m_senderRecRecordTypeMapping = null;

				boolean isDbClassLoadSenderRecRecordElementMapping = false;
				for (Pair<Long, ISenderRecRecordTypeMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISenderRecRecordElementMapping sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					if ((sr == null) && (!isDbClassLoadSenderRecRecordElementMapping)) {
						dbClassLoadSenderRecRecordElementMapping(m_tresosDB, false);
						isDbClassLoadSenderRecRecordElementMapping = true;
						sr = (ISenderRecRecordElementMapping) persistentEntityCache.getEntity(dbGetType(), id);
					}
					if (sr instanceof SenderRecRecordElementMapping) {
						((SenderRecRecordElementMapping) sr).m_senderRecRecordTypeMapping = referencedId.getLast();
					}
				}
				persistentEntityCache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * put a aggregation variable to a TresosDB.
	 * 
	 * @param ref
	 *            if the bit sets <code>REF_SAVE_CONTAINED</code> at least
	 *            all objects composed by this element are insert or updated,
	 *            if any bit is set
	 */
	protected void dbSaveSenderRecRecordTypeMapping(int ref) throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		/* only call if objects is not null */
		if (m_senderRecRecordTypeMapping != null) {
			dbSetSenderRecRecordTypeMapping(m_senderRecRecordTypeMapping, ref);
		}
	}

	/** {@inheritDoc} */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The types listed for a parent of this class.
		return Arrays.asList(IARPackage.class, //
				IAUTOSAR.class, //
				ISenderRecArrayElementMapping.class, //
				ISenderRecArrayTypeMapping.class, //
				ISenderRecRecordElementMapping.class, //
				ISenderRecRecordTypeMapping.class, //
				ISenderReceiverToSignalGroupMapping.class, //
				ISystem.class, //
				ISystemMapping.class);
	}

	public IClassEntity modelGetParent() {
		// The record type mapping is the only parent consulted here, although getParentTypes lists
		// more types.
		IClassEntity parent = (IClassEntity) getSenderRecRecordTypeMapping();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/** {@inheritDoc} */
	public IClassEntity newInstance() {
		return new SenderRecRecordElementMapping();
	}

	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISenderRecCompositeTypeMapping) {
			// A name is returned only for the current composed child. Any other entity gives null.
			if (getComplexTypeMapping() == entity) {
				return "complexTypeMapping";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/** {@inheritDoc} */
	public List<String> modelGetChildNames() {
		// Lazily built without locking. Concurrent first calls may each build the list, and the
		// lists are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("complexTypeMapping");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
		if (complexTypeMapping != null) {
			results.add(complexTypeMapping);
		}
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {

		case "complexTypeMapping":
			IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
			if (complexTypeMapping != null) {
				results.add(complexTypeMapping);
			}
			return results;
		default:
			// Every name other than complexTypeMapping throws, here and in the other child methods
			// below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "complexTypeMapping":
			if (child instanceof ISenderRecCompositeTypeMapping) {
				setComplexTypeMapping((ISenderRecCompositeTypeMapping) child);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "complexTypeMapping":
			if (child instanceof ISenderRecCompositeTypeMapping) {
				// The given child is not compared with the current one. Any
				// ISenderRecCompositeTypeMapping clears the composition.
				setComplexTypeMapping(null);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "complexTypeMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "complexTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "complexTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "complexTypeMapping":
			// The child is single-valued, so sorting is always refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "complexTypeMapping":
			return ISenderRecCompositeTypeMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	public List<String> modelGetReferenceNames() {
		// Lazily built, like the child names, with the same unlocked first call.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("recordElement", "signal");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter call loads the relation and may drop a target that is no longer persistent.
		if (getRecordElement() != null) {
			results.add((IClassEntity) getRecordElement());
		}

		if (getSignal() != null) {
			results.add((IClassEntity) getSignal());
		}

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {

		case "recordElement":
			if (getRecordElement() != null) {
				results.add((IClassEntity) getRecordElement());
			}

			break;

		case "signal":
			if (getSignal() != null) {
				results.add((IClassEntity) getSignal());
			}

			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		case "recordElement":
			return false;

		case "signal":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {

		case "recordElement":
			return true;

		case "signal":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {

		switch (name) {

		case "recordElement":
			return false;

		case "signal":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

		case "recordElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "signal":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "recordElement":
			if (ref instanceof IRecordElement) {
				setRecordElement((IRecordElement) ref);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());

		case "signal":
			if (ref instanceof ISystemSignal) {
				setSignal((ISystemSignal) ref);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "recordElement":
			if (ref instanceof IRecordElement) {
				// As for children, the given reference is not compared with the current one. Any
				// matching type clears it.
				setRecordElement(null);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());

		case "signal":
			if (ref instanceof ISystemSignal) {
				setSignal(null);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "recordElement":
			return true;

		case "signal":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "recordElement":
			return IRecordElement.class;

		case "signal":
			return ISystemSignal.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	public List<String> modelGetAttributeNames() {
		// This class has no attributes of its own. Every attribute method below throws for any
		// name.
		return Collections.emptyList();
	}

	/** {@inheritDoc} */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list is returned each call.
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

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

	/** {@inheritDoc} */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier can check this class. With recursion, the composed child is
		// verified too, and with the same status.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySenderRecRecordElementMapping(this, status);

			if (recursive && (getComplexTypeMapping() != null)) {
				getComplexTypeMapping().verify(verifier, true, status);
			}

			return;
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordElementMapping"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordElementMapping"));
			}
		}
	}

	/** {@inheritDoc} */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type and the entity name as a string, so renaming
		// the class does not change this key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecRecordElementMapping");
	}

	/** {@inheritDoc} */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecRecordElementMapping", attributeName);
	}

}
