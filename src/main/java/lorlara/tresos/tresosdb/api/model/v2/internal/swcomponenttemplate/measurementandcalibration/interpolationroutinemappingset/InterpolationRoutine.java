/*
 * Persists one model element in the SWC2_InterpolationRoutine table and keeps the in-memory object
 * in step with its row: two scalar attributes (shortLabel, isDefault), a parent link to an
 * IInterpolationRoutineMapping and a single reference to an IBswModuleEntry. The static
 * dbClassLoad methods run a query and turn each row into an instance, reusing instances already in
 * the accessor's PersistentEntityCache so that each id has one object. Setters write to memory and
 * then call dbSave, which inserts or updates the row inside a transaction; a flag, m_dbLoop, stops
 * dbSave while dbLoad is filling fields from a row. Associations load lazily and in bulk for the
 * whole type: the first access runs one join query, spreads the results onto every cached
 * instance, and marks the type as loaded in the cache. The model* methods give a generic,
 * name-keyed view of the attributes and the single reference, and report that the element has no
 * children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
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

@SuppressWarnings("all")
public class InterpolationRoutine
	extends
	AbstractARObject
	implements
	IPersistentEntity,
	IInterpolationRoutine,
	IConstants,
	IModelElementNames
{
	/**
	 * Makes a detached instance with no TresosDB and no id; it is stored only when a database is
	 * given through dbSave(TresosDB) or through a parent mapping.
	 */
	public InterpolationRoutine() {
		super();
	}

	/**
	 * Returns the public interface type, while dbGetType returns the concrete class; the cache and
	 * the loaded flags are keyed by dbGetType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IInterpolationRoutine.class;
	}

	@Override
	public Class<?> dbGetType() {
		return InterpolationRoutine.class;
	}

	/**
	 * Binds the object to an existing row and loads it at once; dbLoad throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public InterpolationRoutine(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and takes the attribute values from the current row of result,
	 * whose columns follow the order of the attributes list, so no extra query runs.
	 */
	@Deprecated
	public InterpolationRoutine(
			final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes
	) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the database is unchanged; the parent-link code calls this
	 * with the parent's database, which is often the current one.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The select statement is built once and then reused by its name
	 * "InterpolationRoutine_selectIds" through the accessor.
	 */
	public static LinkedHashSet<IInterpolationRoutine> dbClassLoadInterpolationRoutine(
			TresosDB tresosDB, final boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds =
				accessor.getPreparedStatement(
						"InterpolationRoutine_selectIds"
				);
		if (selectIds == null) {
			selectIds =
					accessor.createPreparedStatement(
							"InterpolationRoutine_selectIds",
							accessor.createSelectIds(
									"SWC2_InterpolationRoutine", "ID", null,
									null
							)
					);
		}
		return dbClassLoadInterpolationRoutine(
				tresosDB,
				selectIds,
				null,
				recurse
		);
	}

	/**
	 * Loads the row with the given id and returns its instance, or null when the id has no row or
	 * when binding the id fails (that error is queued, not thrown).
	 */
	public static IInterpolationRoutine dbClassLoadInterpolationRoutine(
			final TresosDB tresosDB, final long id, final boolean recurse
	) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The statement has one parameter, the row id, which is bound just below.
		PreparedStatement selectClassById =
				accessor.createPreparedStatement(
						"InterpolationRoutine"
								+ "_selectClassById",
						accessor.createSelectRowById(
								"SWC2_InterpolationRoutine", "ID", null, null
						)
				);
		
		try {
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			return null;
		}
		LinkedHashSet<IInterpolationRoutine> loadedClasses =
				dbClassLoadInterpolationRoutine(
					tresosDB,
					selectClassById,
					null,
					recurse
				);
		
		// The result set holds at most one instance here, so the first element of the set is the
		// answer.
		return loadedClasses != null && loadedClasses.size() > 0
				? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Same as the five-argument overload, without collecting the ids of referring rows.
	 */
	public static LinkedHashSet<IInterpolationRoutine> dbClassLoadInterpolationRoutine(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse
	) {
		return dbClassLoadInterpolationRoutine(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into an instance with
	 * dbClassLoadCreateClassInterpolationRoutine; the LinkedHashSet keeps row order and holds each
	 * cached instance once. When referingIds is not null, each row also adds a pair of (the id in
	 * the last column, the instance); the association loaders use this to learn which entity
	 * refers to which. Query and SQL failures are queued on tresosDB, and whatever was loaded so
	 * far is returned, possibly an empty set.
	 */
	public static LinkedHashSet<IInterpolationRoutine> dbClassLoadInterpolationRoutine(
			final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IInterpolationRoutine>> referingIds
	) {
		final LinkedHashSet<IInterpolationRoutine> classes = new LinkedHashSet<IInterpolationRoutine>();
		ResultSet result = null;
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the reading of rows hold the accessor lock, so no other thread can run
			// a statement on the same accessor while the result set is open.
			synchronized (accessor) {
				result = null;
				try {
					result =
							accessor.executeQuery(
									statement
							);
				}
				catch (final TresosDBException e) {
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()
							)
					);
					return classes;
				}
				if (result == null)
					return classes;
				
				// the referring id is delivered in the last column
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				if (referingIds == null)
				while (result.next()) {
					final IInterpolationRoutine o = dbClassLoadCreateClassInterpolationRoutine(tresosDB, result, attributes);
					if (o != null)
						classes.add(o);
				}
				else while (result.next()) {
					final IInterpolationRoutine o = dbClassLoadCreateClassInterpolationRoutine(tresosDB, result, attributes);
					if (o != null) {
						classes.add(o);
						// Example: a join that returns columns (ID, REF_ID) has a column count of
						// 2, so the pair key is read from column 2.
						referingIds.add(new Pair<Long, IInterpolationRoutine>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			// Referenced entities load after the lock is released and only on request; with
			// recurse false the associations stay lazy until first used.
			if (recurse)
			for (final IInterpolationRoutine o : classes)
				if (o != null)
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (final SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
		}
		return classes;
	}

	/**
	 * Returns the cached instance for the id in column 1 if one exists, so repeated loads never
	 * make a second object for the same row. Otherwise it builds one: with no attribute list the
	 * constructor runs its own select, and with a list it reads the current row. The new object
	 * goes into the cache right away. A SQL error is queued and gives null, which the caller
	 * skips.
	 */
	private static IInterpolationRoutine dbClassLoadCreateClassInterpolationRoutine(
			final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes
	) throws TresosDBException {
		try {
			final long id;
			id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IInterpolationRoutine o =
					(IInterpolationRoutine) accessor.getPersistentEntityCache()
					.getEntity(InterpolationRoutine.class, id);
			if (o == null) {
				if (attributes == null)
					o = new InterpolationRoutine(tresosDB, id);
				else
					o = new InterpolationRoutine(
							tresosDB,
							id,
							result,
							attributes
					);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (final SQLException e) {
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			return null;
		}
	}

	/**
	 * Reloads the attributes with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills shortLabel and isDefault from a row. When result or attributes is null, the method
	 * runs its own select by m_dbId and uses the fixed attribute order {shortLabel, isDefault}. It
	 * returns false when there is no row or a query fails, and true once the fields are set. It
	 * throws only when the id or the database is missing.
	 */
	public boolean dbLoad(
			ResultSet result, List<String> attributes
	) throws TresosDBException {
		if (m_dbId < 0L)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "id is not set"
			);
		if (m_tresosDB == null)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"
			);

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole load holds the accessor lock, so the statement, its bound id and the result
		// set are not shared with another thread while they are in use.
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt =
						accessor.getPreparedStatement(
								"InterpolationRoutine"
										+ "_selectClassSingleAttributes"
						);
				final String[] attrs =
						new String[]
						{
						"shortLabel",
						"isDefault"
						};
				try {
					if (stmnt == null) {
						stmnt =
								accessor.createPreparedStatement(
										"InterpolationRoutine"
												+ "_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"SWC2_InterpolationRoutine",
												"ID", null, attrs
										)
								);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; false means no row has this id, and the
					// fields keep their previous values.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (final SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()
							)
					);
					return false;
				}
				catch (final TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()
							)
					);
					return false;
				}
			}
			try {
				
				// The setters called below each call dbSave; this flag makes dbSave return at
				// once, so loading a value does not write it back to the same row.
				m_dbLoop = true;
				
				// column 1 holds the id, attributes start at column 2
				int j =
						attributes.indexOf(
								"shortLabel"
						) + 2;
				// A column whose metadata type is NULL marks the attribute as unset, instead of
				// reading a default value.
				if (result.getMetaData().getColumnType(j) == Types.NULL) {
					setShortLabelInvalid();
				}
				else {
					setShortLabel(result.getString(j));
				}					
				
				j =
						attributes.indexOf(
								"isDefault"
						) + 2;
				if (result.getMetaData().getColumnType(j) == Types.NULL) {
					setIsDefaultInvalid();
				}
				else {
					setIsDefault(result.getBoolean(j));
				}					
				
				// A result set passed in by the caller belongs to the caller and stays open; only
				// the one opened here is closed.
				if (ownQuery)
					result.close();
			}
			catch (final SQLException e) {
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
				);
				return false;
			}
			finally {
				// Reset in finally, so a failed load does not leave later saves switched off.
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Forces the loading of both associations; each loader returns early once the type's flag is
	 * set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		dbLoadInterpolationRoutine(false);
	}

	/**
	 * Does nothing for an object that is not yet in a database, so setters on a detached object
	 * change only memory.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Order of checks: nothing happens while dbLoad is running; a stored object cannot move to
	 * another database; refs must contain at least one bit of DB_SAVE_BOTH; and an already stored
	 * object given a database only reacts to DB_SAVE_ASSOCIATIONS. After that the given database,
	 * if any, is adopted. An object with a negative id is inserted and then, if refs has the
	 * association bit, writes its associations; a stored one has its two columns updated.
	 * DB_SAVE_ASSOCIATIONS alone rewrites only the associations and needs an existing id.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB"
			);
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"
			);
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;


		/**
		 * check of sub element correlations
		 */

		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database"
				);
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open; inside a caller's
		// transaction the caller decides on commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) 
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent"
					);
				dbSaveInterpolationRoutineMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveInterpolationRoutine(DB_SAVE_ASSOCIATIONS);
			}
			else {
				boolean doUpdate = m_dbId >= 0;
				if (!doUpdate) {
					PreparedStatement insertSingleAttributes =
							accessor.getPreparedStatement(
									"InterpolationRoutine"
											+ "_insertSingleAttributes"
							);
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes =
									accessor.createPreparedStatement(
											"InterpolationRoutine"
													+ "_insertSingleAttributes",
											accessor.createInsertRow(
													"SWC2_InterpolationRoutine",
													null,
													new String[]
													{
													"shortLabel",
													"isDefault"
													})
									);
						}
	
						
						// Parameter 1 is shortLabel and parameter 2 isDefault, in the column order
						// given to createInsertRow; an unset attribute is stored as SQL NULL,
						// which dbLoad reads back as unset.
						if (isShortLabelValid()) {
							insertSingleAttributes.setString(
									1, getShortLabel()
							);
						}
						else
							insertSingleAttributes.setNull(
									1,
									Types.VARCHAR
							);
						
						if (isIsDefaultValid()) {
							insertSingleAttributes.setBoolean(
									2, getIsDefault()
							);
						}
						else
							insertSingleAttributes.setNull(
									2,
									Types.BOOLEAN
							);
						
						// Anything but exactly one inserted row counts as failure; the early
						// return skips the commit, so the finally block rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
											"Failed to add "
											+ getClass().getSimpleName()
											+ " to database"
									)
							);
							return;
						}
						// The generated key becomes the id; from here on the object counts as
						// stored, and it is placed in the cache so that loaders find this
						// instance.
						m_dbId = accessor.queryId();
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()
								)
						);
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInterpolationRoutineMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveInterpolationRoutine(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement updateSingleAttributes =
							accessor.getPreparedStatement(
									"InterpolationRoutine"
											+ "_updateSingleAttributes"
							);
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes =
									accessor.createPreparedStatement(
											"InterpolationRoutine"
													+ "_updateSingleAttributes",
											accessor.createUpdateRow(
													"SWC2_InterpolationRoutine",
													"ID", null,
													new String[]
													{
													"shortLabel",
													"isDefault"
													})
									);
						}
	
						if (isShortLabelValid()) {
							updateSingleAttributes.setString(
									1,
									getShortLabel()
							);
						}
						else
							updateSingleAttributes.setNull(
									1, Types.VARCHAR
							);
						
						if (isIsDefaultValid()) {
							updateSingleAttributes.setBoolean(
									2,
									getIsDefault()
							);
						}
						else
							updateSingleAttributes.setNull(
									2, Types.BOOLEAN
							);
						
						// Parameter 3 is the ID of the WHERE clause, after the two attribute
						// columns.
						updateSingleAttributes.setLong(3, m_dbId);
	
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
											"Failed to update row "
											+ m_dbId + " of SWC2_InterpolationRoutine"
									)
							);
							return;
						}
					}
					catch (final TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()
								)
						);
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()
					)
			);
		}
		finally {
			// Still open at this point only when the commit was not reached (early return or
			// exception); a transaction opened here is then rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Removes the object from the database. The reference column is cleared first, and then the
	 * parent link. Clearing the parent calls dbDelete again through
	 * dbUnsetInterpolationRoutineMapping, and that inner call deletes the row, so the outer call
	 * must stop after the second persistence check. Afterwards the object leaves the cache and has
	 * no database and an id of -1, the state dbSave treats as not stored.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		unsetAllInterpolationRoutine();
		unsetAllInterpolationRoutineMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement(
								"InterpolationRoutine"
										+ "_removeSingleAttributes"
						);
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement(
									"InterpolationRoutine"
											+ "_removeSingleAttributes",
									accessor.deleteRowById(
											"SWC2_InterpolationRoutine",
											"ID"
									)
							);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked; a missing row is not treated as an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e) {
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()
						)
				);
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()
					)
			);
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the shared factory of this model version; the custom attribute lookups below get
	 * their model type from it.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * validity mask
	 */
	private long m_validMask = 0L;

	protected String m_shortLabel;
	protected boolean m_isDefault;


	/**
	 * Cached parent, filled by dbLoadInterpolationRoutineMapping or by the setters; read it
	 * through the getters so the lazy load runs first.
	 */
	private IInterpolationRoutineMapping m_interpolationRoutineMapping = null;
	/**
	 * Cached reference target, filled by dbLoadInterpolationRoutine or by setInterpolationRoutine;
	 * null means no reference.
	 */
	private IBswModuleEntry m_interpolationRoutine = null;


	/**
	 * Setting null has the same effect as setShortLabelInvalid, since validity is tested as
	 * non-null.
	 */
	@Override
	public synchronized void setShortLabel(
			String shortLabel
	) throws TresosDBException {
		m_shortLabel = shortLabel;
		dbSave();
	}

	@Override
	public synchronized String getShortLabel() {
		return m_shortLabel;
	}

	@Override
	public synchronized String getValidShortLabel() throws TresosDBException {
		if (!isShortLabelValid())
			throw newInvalidQueryException("ShortLabel");
		return getShortLabel();
	}

	@Override
	public synchronized boolean isShortLabelValid() {
		return m_shortLabel != null;
	}

	@Override
	public synchronized boolean isShortLabelOptional() {
		return true;
	}

	/**
	 * After this the next save writes SQL NULL to the shortLabel column.
	 */
	@Override
	public synchronized void setShortLabelInvalid() throws TresosDBException {
		m_shortLabel = null;
		dbSave();
	}

	/**
	 * Example: with a mask of 0, setting true makes the mask 0x1, so isIsDefaultValid returns true
	 * and the save writes the value.
	 */
	@Override
	public synchronized void setIsDefault(
			boolean isDefault
	) throws TresosDBException {
		m_isDefault = isDefault;
		m_validMask |= 0x0000000000000001L;
		dbSave();
	}

	/**
	 * Returns the stored value even when it is marked invalid; getValidIsDefault throws in that
	 * case instead.
	 */
	@Override
	public synchronized boolean getIsDefault() {
		return m_isDefault;
	}

	@Override
	public synchronized boolean getValidIsDefault() throws TresosDBException {
		if (!isIsDefaultValid())
			throw newInvalidQueryException("IsDefault");
		return getIsDefault();
	}

	@Override
	public synchronized boolean isIsDefaultValid() {
		return (m_validMask & 0x0000000000000001L) == 0x1L;
	}

	@Override
	public synchronized boolean isIsDefaultOptional() {
		return true;
	}

	/**
	 * Clears only bit 0 (mask 0x1 becomes 0) and keeps the old m_isDefault in memory; the save
	 * then writes SQL NULL for the column.
	 */
	@Override
	public synchronized void setIsDefaultInvalid() throws TresosDBException {
		m_validMask &= 0xFFFFFFFFFFFFFFFEL;
		dbSave();
	}



	protected void setInterpolationRoutineMapping_(
			final IInterpolationRoutineMapping interpolationRoutineMapping
	) {
		setInterpolationRoutineMapping(interpolationRoutineMapping);
	}

	/**
	 * Loads the parent lazily before the cast; the cast expects the concrete
	 * InterpolationRoutineMapping type.
	 */
	protected InterpolationRoutineMapping getInterpolationRoutineMapping_() {
		dbLoadInterpolationRoutineMapping(false);
		return (InterpolationRoutineMapping) m_interpolationRoutineMapping;
	}

	/**
	 * Loads the current parent first, so that the identity check compares against the stored
	 * state; setting the same object again does nothing. The check rejects invalid changes before
	 * any link is changed.
	 */
	@Override
	public void setInterpolationRoutineMapping(
			final IInterpolationRoutineMapping interpolationRoutineMapping
	) throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		if (m_interpolationRoutineMapping == interpolationRoutineMapping)
			return;

		checkSetInterpolationRoutineMapping(interpolationRoutineMapping);
		nonRecursiveSetInterpolationRoutineMapping(interpolationRoutineMapping);
	}

	/**
	 * Changes both sides of the parent link without calling back into the other side's public
	 * setter, which would call this method again. The old parent is told to drop this element.
	 * Setting null deletes this element's row and detaches it from its database. A new parent adds
	 * this element to its list, and this element takes on the parent's database.
	 */
	public void nonRecursiveSetInterpolationRoutineMapping(
			final IInterpolationRoutineMapping interpolationRoutineMapping
	) throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		if (m_interpolationRoutineMapping == interpolationRoutineMapping)
			return;

		IInterpolationRoutineMapping old = m_interpolationRoutineMapping;
		if (old instanceof InterpolationRoutineMapping)
			((InterpolationRoutineMapping) old)
					.nonRecursiveRemoveInterpolationRoutine(this);
		if (interpolationRoutineMapping == null) {
			m_interpolationRoutineMapping = null;
			dbUnsetInterpolationRoutineMapping(old);
			dbSetTresosDB(null);
		}
		m_interpolationRoutineMapping = interpolationRoutineMapping;
		if (m_interpolationRoutineMapping != null) {
			if (m_interpolationRoutineMapping instanceof InterpolationRoutineMapping)
				((InterpolationRoutineMapping) m_interpolationRoutineMapping)
						.nonRecursiveAddInterpolationRoutine(this);
			dbSetTresosDB(m_interpolationRoutineMapping.dbGetTresosDB());
			dbSetInterpolationRoutineMapping(m_interpolationRoutineMapping);
		}
	}

	/**
	 * Null always passes. An element already in a database with no parent cannot be given one, and
	 * a parent in a different database is refused; either database being null skips the second
	 * check.
	 */
	private void checkSetInterpolationRoutineMapping(
			IInterpolationRoutineMapping interpolationRoutineMapping
	) throws TresosDBException {
		if (interpolationRoutineMapping == null)
			return;

		if (dbGetTresosDB() != null)
			if (!modelHasParent())
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot set parent of root entity"
				);

		if (dbGetTresosDB() != null && interpolationRoutineMapping.dbGetTresosDB() != null)
			if (dbGetTresosDB() != interpolationRoutineMapping.dbGetTresosDB())
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB"
				);
	}

	/**
	 * Clearing the parent goes through nonRecursiveSetInterpolationRoutineMapping, whose null case
	 * deletes the row.
	 */
	protected void unsetAllInterpolationRoutineMapping() throws TresosDBException {

		setInterpolationRoutineMapping(null);
	}

	@Override
	public IInterpolationRoutineMapping getInterpolationRoutineMapping()
			throws TresosDBException {
		dbLoadInterpolationRoutineMapping(false);
		return m_interpolationRoutineMapping;
	}

	@Override
	public IInterpolationRoutineMapping getValidInterpolationRoutineMapping()
			throws TresosDBException {
		if (!isInterpolationRoutineMappingValid())
			throw newInvalidQueryException("InterpolationRoutineMapping");
		return getInterpolationRoutineMapping();
	}

	/**
	 * Triggers the lazy load through the getter, so the answer reflects the database.
	 */
	@Override
	public boolean isInterpolationRoutineMappingValid()
			throws TresosDBException {
		return (getInterpolationRoutineMapping() != null);
	}

	@Override
	public boolean isInterpolationRoutineMappingOptional() {
		return true;
	}

	private void dbSetInterpolationRoutineMapping(
			final IInterpolationRoutineMapping interpolationRoutineMapping
	) throws TresosDBException {
		dbSetInterpolationRoutineMapping(interpolationRoutineMapping, DB_SAVE_BOTH);
	}

	private void dbSetInterpolationRoutineMapping(
			final IInterpolationRoutineMapping interpolationRoutineMapping,
			final int ref
	) throws TresosDBException {
	}

	/**
	 * Losing the parent removes this element from the database, so an element without a parent is
	 * not kept as a stored row.
	 */
	private void dbUnsetInterpolationRoutineMapping(
			final IInterpolationRoutineMapping interpolationRoutineMapping
	) throws TresosDBException {
		dbDelete();
	}

	/**
	 * Loads the parent link of every stored element of this type with one join query, not only
	 * this one. Slot 0 of the cache's loaded flags marks this association as done, and a later
	 * call returns at once unless recurse is true. Each pair from the loader holds the id of the
	 * referring element and its mapping. An element missing from the cache triggers one full load
	 * of the type, and the lookup is tried again. The parent field is set directly on each
	 * element, which skips the setter and its saves.
	 */
	protected void dbLoadInterpolationRoutineMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
					accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse
						&& cache.isLoaded(
								dbGetType(),
								0
						))
					return;
				// An empty attribute list makes the loader build each mapping from the joined row
				// instead of running a select per id.
				List<String> dbLoadAttributesInterpolationRoutineMapping =
						Arrays.asList(new String[0]);
				PreparedStatement query =
						accessor.getPreparedStatement(
								"InterpolationRoutine"
										+ "_dbLoadInterpolationRoutineMapping"
						);
				try {
					if (query == null)
						query =
								accessor.createPreparedStatement(
										"InterpolationRoutine"
												+ "_dbLoadInterpolationRoutineMapping",
										accessor.createSelectIdsFromJoin(
												"SWC2_InterpolationRoutineMapping",
												"ID",
												null,
												"SWC2_InterpolationRoutine",
												"ID",
												"InterpolationRoutine_InterpolationRoutineMapping_ID",
												dbLoadAttributesInterpolationRoutineMapping
														.toArray(new String[0])
										)
								);
					
					List<Pair<Long, IInterpolationRoutineMapping>> referencedIds =
							new ArrayList<Pair<Long, IInterpolationRoutineMapping>>();
					InterpolationRoutineMapping.dbClassLoadInterpolationRoutineMapping
					(
						m_tresosDB, query,
						dbLoadAttributesInterpolationRoutineMapping, recurse, referencedIds
					);
					
					// Cleared before the loop, so this element ends with no parent when no row
					// refers to it.
					m_interpolationRoutineMapping = null;
					
					boolean isDbClassLoadInterpolationRoutine = false;
					
					for (Pair<Long, IInterpolationRoutineMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IInterpolationRoutine other =
								(IInterpolationRoutine) cache.getEntity(dbGetType(), id);
						
						if (other == null) {
							// The full class load runs at most once per call; ids still missing
							// after it are skipped.
							if (!isDbClassLoadInterpolationRoutine) {
								dbClassLoadInterpolationRoutine(m_tresosDB, false);
								isDbClassLoadInterpolationRoutine = true;
								other =
									(IInterpolationRoutine) cache.getEntity(dbGetType(), id);
							}
						}
						
						if (other instanceof InterpolationRoutine) {
								((InterpolationRoutine) other)
										.m_interpolationRoutineMapping = referencedId.getLast();
						}
					}
					cache.setLoaded(
							dbGetType(),
							0
					);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError
					(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
			}
		}
	}

	/**
	 * Rewrites the parent association during dbSave; only stored elements that have a parent take
	 * part.
	 */
	protected void dbSaveInterpolationRoutineMapping(
			final int ref
	) throws TresosDBException {
		if (dbIsPersistent() && m_interpolationRoutineMapping != null)
			dbSetInterpolationRoutineMapping(m_interpolationRoutineMapping, ref);
	}

	protected void setInterpolationRoutine_(
			final IBswModuleEntry interpolationRoutine
	) {
		setInterpolationRoutine(interpolationRoutine);
	}

	/**
	 * Loads lazily and drops a target that has been deleted before returning it.
	 */
	protected BswModuleEntry getInterpolationRoutine_() {
		dbLoadInterpolationRoutine(false);
		checkInterpolationRoutine();
		return (BswModuleEntry) m_interpolationRoutine;
	}

	/**
	 * Loads the current target first, so that the identity check compares against the database
	 * state. The old column value is cleared before the field changes, and the new target is
	 * written afterwards; setting null only clears it.
	 */
	@Override
	public void setInterpolationRoutine(
			final IBswModuleEntry interpolationRoutine
	) throws TresosDBException {
		dbLoadInterpolationRoutine(false);
		if (m_interpolationRoutine == interpolationRoutine)
			return;

		checkSetInterpolationRoutine(interpolationRoutine);

		if (m_interpolationRoutine != null) {

			dbUnsetInterpolationRoutine(m_interpolationRoutine);
		}
		m_interpolationRoutine = interpolationRoutine;
		if (m_interpolationRoutine != null) {

			dbSetInterpolationRoutine(m_interpolationRoutine);
		}
	}



	/**
	 * Null always passes; a target in another database is refused, while a target with no database
	 * yet passes here and is checked by dbSetInterpolationRoutine when a save happens.
	 */
	private void checkSetInterpolationRoutine(
			IBswModuleEntry interpolationRoutine
	) throws TresosDBException {
		if (interpolationRoutine == null)
			return;

		if (dbGetTresosDB() != null && 
			interpolationRoutine.dbGetTresosDB() != null)
			if (dbGetTresosDB() != interpolationRoutine.dbGetTresosDB())
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB"
				);
	}

	protected void unsetAllInterpolationRoutine() throws TresosDBException {

		setInterpolationRoutine(null);
	}

	@Override
	public IBswModuleEntry getInterpolationRoutine() throws TresosDBException {
		dbLoadInterpolationRoutine(false);
		checkInterpolationRoutine();
		return m_interpolationRoutine;
	}

	@Override
	public IBswModuleEntry getValidInterpolationRoutine()
			throws TresosDBException {
		if (!isInterpolationRoutineValid())
			throw newInvalidQueryException("InterpolationRoutine");
		return getInterpolationRoutine();
	}

	/**
	 * Loads and tidies the reference just as the getter does, so a target that is no longer stored
	 * counts as invalid.
	 */
	@Override
	public boolean isInterpolationRoutineValid()
			throws TresosDBException {
		dbLoadInterpolationRoutine(false);
		checkInterpolationRoutine();
		return (m_interpolationRoutine != null);
	}

	@Override
	public boolean isInterpolationRoutineOptional() {
		return true;
	}

	// drops a reference to an entity that is no longer persistent
	private void checkInterpolationRoutine() throws TresosDBException {
		// Clearing here goes through setInterpolationRoutine, which also writes NULL to the
		// reference column.
		if (dbIsPersistent() && m_interpolationRoutine != null && !m_interpolationRoutine.dbIsPersistent())
			setInterpolationRoutine(null);
	}

	private void dbSetInterpolationRoutine(
			final IBswModuleEntry interpolationRoutine
	) throws TresosDBException {
		dbSetInterpolationRoutine(interpolationRoutine, DB_SAVE_BOTH);
	}

	/**
	 * True once the reference column holds the current target's id; dbSetInterpolationRoutine
	 * skips the update while it is set, and dbUnsetInterpolationRoutine resets it.
	 */
	private boolean m_dbIsSetInterpolationRoutine = false;

	/**
	 * Writes the target's id into the reference column of this element's row. It does nothing
	 * while this element is not stored, and it throws when the target is not stored, because there
	 * is no id to write. Example: target id 42 and own id 7 bind as parameter 1 = 42 and parameter
	 * 2 = 7. Failures of the update are queued and leave the flag false, so the next save tries
	 * again.
	 */
	private void dbSetInterpolationRoutine(
			final IBswModuleEntry interpolationRoutine, final int ref
	) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!interpolationRoutine.dbIsPersistent())
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
							(
								"InterpolationRoutine", "interpolationRoutine",
								getNearestIdentifiableAsPath(), "IBswModuleEntry"
							)
					);

				if (!m_dbIsSetInterpolationRoutine) {
					long otherId = interpolationRoutine.dbGetId();
					PreparedStatement query =
							accessor.getPreparedStatement(
									"InterpolationRoutine"
											+ "_dbSetInterpolationRoutine"
							);
					try {
						if (query == null)
							query =
									accessor.createPreparedStatement(
											"InterpolationRoutine"
													+ "_dbSetInterpolationRoutine",
											accessor.createUpdateRow(
													"SWC2_InterpolationRoutine",
													"ID",
													null,
													new String[]
													{ "InterpolationRoutine_InterpolationRoutine_ID" }
											)
									);
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetInterpolationRoutine = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage())
						);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(
								TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage())
						);
					}
				}
			}
		}
	}

	/**
	 * Sets the reference column to SQL NULL; the statement is the one used for setting, with a
	 * null first parameter. The flag is reset even when this element is not stored, so a later
	 * save writes the new target.
	 */
	private void dbUnsetInterpolationRoutine(
			final IBswModuleEntry interpolationRoutine
	) {
		if (dbIsPersistent() && m_dbIsSetInterpolationRoutine) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement(
								"InterpolationRoutine"
										+ "_dbSetInterpolationRoutine"
						);
				try {
					if (query == null)
						query =
								accessor.createPreparedStatement(
										"InterpolationRoutine"
												+ "_dbSetInterpolationRoutine",
										accessor.createUpdateRow(
												"SWC2_InterpolationRoutine",
												"ID",
												null,
												new String[]
												{ "InterpolationRoutine_InterpolationRoutine_ID" }
										)
								);
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage())
					);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage())
					);
				}
			}
		}
		// Reset outside the persistence check, so a detached element also forgets that its column
		// was written.
		m_dbIsSetInterpolationRoutine = false;
	}

	/**
	 * Loads the reference of every stored element of this type with one join query over
	 * BSW2_BswModuleEntry, and marks slot 1 of the cache's loaded flags. The attribute list is
	 * passed to BswModuleEntry's loader together with the query, so the target entities are built
	 * from these joined columns. For each referring id found, the element gets its target set
	 * directly and its flag set, since the column already holds that value. Elements missing from
	 * the cache cause at most one full class load per call.
	 */
	protected void dbLoadInterpolationRoutine(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				if (!recurse
					&& cache.isLoaded
					(
						dbGetType(),
						1
					))
					return;
				
				List<String> dbLoadAttributesInterpolationRoutine =
					Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"serviceId",
					"isSynchronous",
					"role",
					"executionContext",
					"callType",
					"isReentrant",
					"swServiceImplPolicy",
					"bswEntryKind",
					"functionPrototypeEmitter");
				
				PreparedStatement query =
					accessor.getPreparedStatement
					(
						"InterpolationRoutine_dbLoadInterpolationRoutine"
					);
				
				try
				{
					if
					(
						query == null
					) query =
						accessor.createPreparedStatement
						(
							"InterpolationRoutine"
							+ "_dbLoadInterpolationRoutine",
							accessor.createSelectIdsFromJoin
							(
								"BSW2_BswModuleEntry",
								"ID",
								null,
								"SWC2_InterpolationRoutine", "ID",
								"InterpolationRoutine_InterpolationRoutine_ID",
								dbLoadAttributesInterpolationRoutine.
									toArray(new String[0])
							)
						);
					List<Pair<Long, IBswModuleEntry>> referencedIds =
						new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry
					(
						m_tresosDB, query,
						dbLoadAttributesInterpolationRoutine, recurse, referencedIds
					);
					
					// Cleared before the loop, so this element ends with no target when the join
					// has no row for it.
					m_interpolationRoutine = null;
					
					boolean isDbClassLoadInterpolationRoutine = false;
					
					for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IInterpolationRoutine other =
							(IInterpolationRoutine)
							cache.getEntity
							(
								dbGetType(), id
							);
						
						if (other == null) {
							if (!isDbClassLoadInterpolationRoutine) {
								dbClassLoadInterpolationRoutine(m_tresosDB, false);
								isDbClassLoadInterpolationRoutine = true;
								other =
									(IInterpolationRoutine) cache.getEntity(dbGetType(), id);
							}
						}
						
						if (other instanceof InterpolationRoutine) {
							((InterpolationRoutine) other).m_interpolationRoutine = referencedId.getLast();
							((InterpolationRoutine) other).m_dbIsSetInterpolationRoutine = true;
						}
					}
					cache.setLoaded
					(
						dbGetType(),
						1
					);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError
					(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
				}
			}
		}
	}

	/**
	 * Rewrites the reference during dbSave; while the flag is set, dbSetInterpolationRoutine skips
	 * the update.
	 */
	protected void dbSaveInterpolationRoutine(
			final int ref
	) throws TresosDBException {
		if (dbIsPersistent() && m_interpolationRoutine != null)
			dbSetInterpolationRoutine(m_interpolationRoutine, ref);
	}

	
	/**
	 * Lists four container types, although modelGetParent below returns only a mapping as parent.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList
		(
			IARPackage.class,
			IAUTOSAR.class,
			IInterpolationRoutineMapping.class,
			IInterpolationRoutineMappingSet.class
		);
	}

	/**
	 * Triggers the lazy load of the parent link; an element without a mapping is a root in the
	 * model tree.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getInterpolationRoutineMapping();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new InterpolationRoutine();
	}

	/**
	 * Returns null for every entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(
			final String name
	) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The element has no child kinds, so every name is rejected with CODE_INVALID_TYPE; the query
	 * methods that follow behave the same way.
	 */
	@Override
	public void modelAddChild(
			final String name, final IClassEntity child
	) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	@Override
	public void modelRemoveChild(
			final String name, final IClassEntity child
	) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	/**
	 * Built on first use and then shared by all instances; the list is unmodifiable.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name
				);
		}
	}

	/**
	 * The single reference name is "interpolationRoutine", which is the key accepted by the
	 * reference methods below.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames =
					Arrays.asList(
							new String[]
							{
							"interpolationRoutine"
							});
			s_modelReferenceNames =
					Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns an empty list or a list of one element; each getter call also loads the reference
	 * and drops it if its target is no longer stored.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getInterpolationRoutine() != null)
			results.add((IClassEntity) getInterpolationRoutine());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(
			final String name
	) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
				case "interpolationRoutine" : {
					if (getInterpolationRoutine() != null)
						results.add((IClassEntity) getInterpolationRoutine());
					return results;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name
				);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "interpolationRoutine" : 
				return false;
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name
				);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "interpolationRoutine" : 
				return true;
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name
				);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "interpolationRoutine" : 
				return false;
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name
				);
		}
	}

	/**
	 * The only name is "interpolationRoutine", and the value must be an IBswModuleEntry; adding
	 * replaces any current target, because the reference holds a single value.
	 */
	@Override
	public void modelAddReference(
			final String name, final IClassEntity ref
	) {
		switch (name) {
				case "interpolationRoutine" : {
					if (!(ref instanceof IBswModuleEntry))
						throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from "
										+ IBswModuleEntry.class.getSimpleName()
						);
					setInterpolationRoutine(
							(IBswModuleEntry) ref
					);
					return;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name
				);
		}
	}

	/**
	 * After the type check the reference is cleared whatever ref is given, even one that is not
	 * the current target.
	 */
	@Override
	public void modelRemoveReference(
			final String name, final IClassEntity ref
	) {
		switch (name) {
				case "interpolationRoutine" : {
					if (!(ref instanceof IBswModuleEntry))
						throw new TresosDBException(
								TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from "
										+ IBswModuleEntry.class.getSimpleName()
						);
					setInterpolationRoutine(null);
					return;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name
				);
		}
		
	}

	@Override
	public boolean modelIsSingleValueReference(
			final String name
	) {
		switch (name) {
				case "interpolationRoutine" : {
					return true;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name
				);
		}
	}

	/**
	 * Built on first use from the same two names that dbLoad and dbSave use.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(
			final String name
	) {
		switch (name) {
				case "interpolationRoutine" : {
					return IBswModuleEntry.class;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name
				);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =
					Arrays.asList(
							new String[]
							{
							"shortLabel",
							"isDefault"
							});
			s_modelAttributeNames =
					Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(
			final String name
	) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
				case "shortLabel" : {
					if (isShortLabelValid())
						results.add(getShortLabel());
					break;
				}
				case "isDefault" : {
					if (isIsDefaultValid())
						results.add(getIsDefault());
					break;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name
				);
		}
		return results;
	}

	/**
	 * Returns the valid values in the order shortLabel, isDefault, so the position of an entry
	 * depends on which attributes are set.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isShortLabelValid())
		results.add(getShortLabel());
		
		if (isIsDefaultValid())
		results.add(getIsDefault());
		
		return results;
	}

	/**
	 * Each value goes through its setter and so through dbSave. The isDefault value must be a
	 * Boolean; it is unboxed, so null is not accepted.
	 */
	@Override
	public void modelAddAttribute(
			final String name, final Object value
	) {
		switch (name) {
				case "shortLabel" : {
					setShortLabel(
							(String) value
					);
					break;
				}
				case "isDefault" : {
					setIsDefault(
							(Boolean) value
					);
					break;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name
				);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
	@Override
	public void modelRemoveAttribute(
			final String name, final Object value
	) {
		switch (name) {
				case "shortLabel" : {
					setShortLabelInvalid();
					break;
				}
				case "isDefault" : {
					setIsDefaultInvalid();
					break;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name
				);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(
			final String name
	) {
		switch (name) {
				case "shortLabel" : {
					return true;
				}
				case "isDefault" : {
					return true;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name
				);
		}
	}

	/**
	 * isDefault is reported as the primitive boolean type, even though modelGetAttribute returns
	 * it boxed.
	 */
	public Class<?> modelGetAttributeType(
			final String name
	) {
		switch (name) {
				case "shortLabel" : {
					return String.class;
				}
				case "isDefault" : {
					return boolean.class;
				}
			default :
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name
				);
		}
	}

	/**
	 * Executes verification on this object.
	 *
	 * @param verifier
	 *            the verifier which defines the verifications to execute
	 * @param recursive
	 *            if <code> true </code> the verification will be performed recursive on all sub
	 *            objects of this object.
	 * @param status
	 *            the status where the information about the errors and warnings while the execution are added to.
	 *            If this parameter is <code> null </code> no information will be stored.
	 */
	@Override
	public void verify(
			IVerifier verifier, final boolean recursive,
			APIOperationStatus status
	) {
		// Only AbstractVerifier knows this type; a null verifier or a verifier of another kind
		// only adds a status entry, and only when status is not null.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyInterpolationRoutine(
					this, status
			);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(
						TresosDBAPIOperationStatus
								.MISSING_VERIFIER(
										"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutine"
								)
				);
		}
		else if (status != null)
			status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
							verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutine"
					)
			);
	}

	/**
	 * Returns the definitions of all custom attributes of this entity type, that are stored in this TresosDB or any
	 * other TresosDB connected to it.
	 *
	 * @return the key is the identifier of the attribute and the value is the definition of the custom attribute.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with the entity name
		// "InterpolationRoutine".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InterpolationRoutine");
	}

	/**
	 * Returns the definition of the custom attribute with the given name of this entity type.
	 *
	 * @param attributeName the name of the attribute
	 * @return the definition of the custom attribute with the given name or <code> null </code> if such a attribute
	 * has not been defined
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		// Uses the same key as getCustomAttributeDefinitions, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InterpolationRoutine", attributeName);
	}

}
