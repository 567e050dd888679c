package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>Implementation of class DiagnosticSessionControlClass (MODEL).</p><br>
 */
@SuppressWarnings("all")
public class DiagnosticSessionControlClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticSessionControlClass, IConstants, IModelElementNames {
	
	/**
	 * Creates a new DiagnosticSessionControlClass with a randomly generated UUID.
	 */
	protected DiagnosticSessionControlClass() {
		// Used by newInstance; the short name stays unset.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new DiagnosticSessionControlClass with the given short name and a randomly generated UUID.
	 */
	public DiagnosticSessionControlClass(String shortName) {
		// An empty short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticSessionControlClass.class;
	}
	
	/**
	 * Constant holding the discriminator value for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticSessionControlClass.class);
	
	/**
	 * Creates a new DiagnosticSessionControlClass and loads its content from the database
	 * 
	 * @deprecated client applications should use
	 *             {@link #dbClassLoadDiagnosticSessionControlClass(TresosDB, PreparedStatement, List, boolean)}
	 *             for loading model elements.
	 * @param tresosDB the parent TresosDB
	 * @param id the database id of the entity to load
	 */
	@Deprecated
	public DiagnosticSessionControlClass(TresosDB tresosDB, long id) {
		// Loads at once. Failures of dbLoad are queued and leave the fields at their defaults,
		// while its exceptions reach the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates a new DiagnosticSessionControlClass and loads its content from the database
	 * 
	 * <p>The result set must contain the database id in the first column.<br> The database id
	 * must be part of the result set.</p>
	 * 
	 * @deprecated client applications should use
	 *             {@link #dbClassLoadDiagnosticSessionControlClass(TresosDB, PreparedStatement, List, boolean)}
	 *             for loading model elements
	 * @param tresosDB the parent TresosDB
	 * @param id the database id of the entity to load
	 * @param result the {@link ResultSet}
	 * @param attributes the list of all loaded attributes
	 * @see DatabaseAccessor#getPreparedStatement(String) user guide
	 */
	@Deprecated
	public DiagnosticSessionControlClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * removes the object from the currently associated TresosDB and adds it to the new TresosDB.<br>
	 * This method does nothing if tresosDB refers to the the currently associated TresosDB.
	 * 
	 * @param tresosDB the new TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the current TresosDB is a no-op and never removes the object.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}	
	
	/**
	 * loads a set of all DiagnosticSessionControlClass objects of a TresosDB from the database.
	 * 
	 * @param tresosDB the parent TresosDB
	 * @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	 * @return set of loaded objects
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDiagnosticSessionControlClass> dbClassLoadDiagnosticSessionControlClass(
		TresosDB tresosDB, boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticSessionControlClass_selectIds");
		if (null == selectIds) {
			// Prepared statements are kept in the accessor by name and created on first use. Later
			// calls reuse the same statement.
			selectIds = accessor.createPreparedStatement("DiagnosticSessionControlClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticSessionControlClass(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * loads the DiagnosticSessionControlClass specified by id from the database.
	 * 
	 * @param tresosDB the parent TresosDB
	 * @param id the id of the element to load
	 * @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	 * @return the loaded object
	 * @throws TresosDBException
	 */
	public static IDiagnosticSessionControlClass dbClassLoadDiagnosticSessionControlClass(
			TresosDB tresosDB, long id, boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is built on every call instead of being looked
		// up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSessionControlClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticSessionControlClass> loadedClasses = dbClassLoadDiagnosticSessionControlClass(tresosDB, selectClassById, null, recurse);
		// Returns null when no matching row exists, when the id cannot be bound, or when the row
		// belongs to an unrelated type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * loads a set of DiagnosticSessionControlClass objects specified by the PreparedStatement.
	 * 
	 * <p>The result set must contain the database id of the loaded objects in the first column.<br> The database
	 * id must be part of the result set.</p>
	 * 
	 * @param tresosDB the parent TresosDB
	 * @param statement statement to execute
	 * @param attributes the list of all loaded attributes
	 * @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	 * @return set of loaded objects
	 * @see DatabaseAccessor#getPreparedStatement(String)
	 */
	public static LinkedHashSet<IDiagnosticSessionControlClass> dbClassLoadDiagnosticSessionControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticSessionControlClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	* <p>loads a set of DiagnosticSessionControlClass objects specified by the PreparedStatement.</p><br>
	* 
	* <p>The result set must contain the database id of the loaded objects in the first column.<br> The
	* discriminator must be in the second column.<br> If referingIds is not null, this list <br> will contain
	* the values of the last column and the IDiagnosticSessionControlClass object after the call.</p>
	* 
	* @param tresosDB the parent TresosDB
	* @param statement statement to execute
	* @param attributes the list of all loaded attributes
	* @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	* @param referingIds list to be filled with the contents of the last result set column and the constructed object
	* @return set of loaded objects
	* @see DatabaseAccessor#getPreparedStatement(String) user guide
	*/
	public static LinkedHashSet<IDiagnosticSessionControlClass> dbClassLoadDiagnosticSessionControlClass(
	TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
	List<Pair<Long, IDiagnosticSessionControlClass>> referingIds
	) {
	LinkedHashSet<IDiagnosticSessionControlClass> classes = new LinkedHashSet<IDiagnosticSessionControlClass>();
	try {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// The query and the row iteration run under the accessor lock. Reference loading below runs
	// after the result set is closed and the lock is released.
	synchronized (accessor) {
	ResultSet result = null;
	try {
	result = accessor.executeQuery(statement);
	}
	catch (TresosDBException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return classes;
	}
	if (null == result) {
	return classes;
	}
	// The column count is read only when refering ids are wanted. The last column holds the
	// refering id, and -1 is never used as a column.
	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	while (result.next()) {
	IDiagnosticSessionControlClass o = dbClassLoadCreateClassDiagnosticSessionControlClass(tresosDB, result, attributes);
	if (o==null) {
	continue;
	}
	// The set keeps query order. The same cached object seen in two rows is added once, but
	// referingIds receives one pair per row.
	classes.add(o);
	if (referingIds != null) {
	// The refering id always comes from the last column of the current row.
	referingIds.add(new Pair<Long, IDiagnosticSessionControlClass>(new Long(result.getLong(columns)), o));
	}
	}
	result.close();
	}
	if (recurse) {
	for (IDiagnosticSessionControlClass o : classes) {
	((IPersistentEntity)o).dbLoadReferenced();
	}
	}
	}
	catch (SQLException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
	}
	
	/**
	 * loads a map of DiagnosticSessionControlClass objects specified by the PreparedStatement.
	 * 
	 * <p>The result set must contain the database id of the loaded objects in the first column.<br> The database
	 * id must be part of the result set.</p>
	 * 
	 * @param tresosDB the parent TresosDB
	 * @param statement statement to execute
	 * @param attributes the list of all loaded attributes
	 * @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	 * @return map of loaded objects
	 * @see DatabaseAccessor#getPreparedStatement(String)
	 */
	public static LinkedHashMap<String, IDiagnosticSessionControlClass> dbClassLoadIdentifiableDiagnosticSessionControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticSessionControlClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	* <p>loads a map of DiagnosticSessionControlClass objects specified by the PreparedStatement.</p><br>
	* 
	* <p>The result set must contain the database id of the loaded objects in the first column.<br> The
	* discriminator must be in the second column.<br> If referingIds is not null, this list <br> will contain
	* the values of the last column and the IDiagnosticSessionControlClass object after the call.</p>
	* 
	* @param tresosDB the parent TresosDB
	* @param statement statement to execute
	* @param attributes the list of all loaded attributes
	* @param recurse load all reference attributes of the loaded referenced elements if <code>true</code>
	* @param referingIds list to be filled with the contents of the last result set column and the constructed object
	* @return map of loaded objects
	* @see DatabaseAccessor#getPreparedStatement(String) user guide
	*/
	public static LinkedHashMap<String, IDiagnosticSessionControlClass> dbClassLoadIdentifiableDiagnosticSessionControlClass(
	TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
	List<Pair<Long, IDiagnosticSessionControlClass>> referingIds
	) {
	LinkedHashMap<String, IDiagnosticSessionControlClass> classes = new LinkedHashMap<String, IDiagnosticSessionControlClass>();
	try {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
	ResultSet result = null;
	try {
	result = accessor.executeQuery(statement);
	}
	catch (TresosDBException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return classes;
	}
	if (null == result) {
	return classes;
	}
	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	while (result.next()) {
	IDiagnosticSessionControlClass o = dbClassLoadCreateClassDiagnosticSessionControlClass(tresosDB, result, attributes);
	if (o==null) {
	continue;
	}
	// Entries are keyed by short name. A later row with the same short name replaces the earlier
	// value but keeps its original position in the map, and referingIds still receives a pair for
	// each row.
	classes.put(o.getShortName(), o);
	if (referingIds != null) {
	referingIds.add(new Pair<Long, IDiagnosticSessionControlClass>(new Long(result.getLong(columns)), o));
	}
	}
	result.close();
	}
	if (recurse) {
	for (IDiagnosticSessionControlClass o : classes.values()) {
	((IPersistentEntity)o).dbLoadReferenced();
	}
	}
	}
	catch (SQLException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	}
	return classes;
	}
	
	/**
	* Object Creator for MODEL Class DiagnosticSessionControlClass
	*
	* <p>This method returns the cached object or creates it, loading its single attributes but not its
	* references.</p>
	*
	* @param tresosDB the parent TresosDB
	* @param result the {@link ResultSet}
	* @param attributes the list of all loaded attributes
	* @return the loaded object
	* @throws TresosDBException
	*/
	private static IDiagnosticSessionControlClass dbClassLoadCreateClassDiagnosticSessionControlClass(
	TresosDB tresosDB, ResultSet result, List<String> attributes
	) throws TresosDBException {
	try {
	long id = result.getLong(1);
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	String discriminator = result.getString(2);
	Class<?> type = tresosDB.getFactory().getClass(discriminator);
	// Rows whose discriminator is unknown or names an unrelated type yield null, and the loaders
	// skip them.
	if (null == type || !IDiagnosticSessionControlClass.class.isAssignableFrom(type)) {
	return null;
	}
	// The cache is keyed by the common base class and the row id. A row already in the cache
	// yields that same object, and its attributes are not reloaded from this row.
	IDiagnosticSessionControlClass o = (IDiagnosticSessionControlClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
	if (null == o) {
	try {
	if (null == attributes) {
	// The type may be a subclass found by its discriminator, so it must declare public (TresosDB,
	// long) and (TresosDB, long, ResultSet, List) constructors. Any failure here, including one
	// thrown inside the constructor's own load, is rethrown as IllegalStateException.
	Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
	o = (IDiagnosticSessionControlClass)c.newInstance(tresosDB, id);
	}
	else {
	Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
	o = (IDiagnosticSessionControlClass)c.newInstance(tresosDB, id, result, attributes);
	}
	// Registered only after construction, so later rows or loads with the same id reuse this
	// object.
	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	}
	catch (Exception e) {
	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	}
	}
	return o;
	}
	catch (SQLException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return null;
	}
	}
	
	/**
	* Object loader for MODEL Class DiagnosticSessionControlClass
	* 
	* @return true if successful
	* @throws TresosDBException
	*/
	@Override
	public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
	}
	
	/**
	* Object loader for MODEL Class DiagnosticSessionControlClass
	*
	* <p>The result set must contain the discriminator in the second column; attribute values follow
	* from the third column on, in the order of the attributes list.</p>
	*
	* @param result the {@link ResultSet} or <code>null</code>
	* @param attributes the list of all loaded attributes or <code>null</code>
	* @return true if successful
	* @throws TresosDBException
	*/
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	if (m_dbId < 0) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}
	if (null == m_tresosDB) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
	boolean ownQuery = false;
	// If either argument is null, both are replaced, so a lone result or a lone attributes list is
	// ignored.
	if (null == result || null == attributes) {
	ownQuery = true;
	PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSessionControlClass_selectClassSingleAttributes");
	String[] attrs = new String[]{"accessPermissionValidity", "category", "uuid", "shortName"};
	try {
	if (null == stmnt) {
	stmnt = accessor.createPreparedStatement("DiagnosticSessionControlClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
	}
	attributes = Arrays.asList(attrs);
	stmnt.setLong(1, m_dbId);
	result = accessor.executeQuery(stmnt);
	// Only the own query is advanced to its row here. A caller-supplied result must already be
	// positioned on the row for m_dbId.
	if (null == result || !result.next()) {
	return false;
	}
	}
	catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return false;
	}
	catch (TresosDBException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return false;
	}
	}
	try {
	String discriminator = result.getString(2);
	// The stored type must equal this class's discriminator exactly. Any other value is queued as
	// an invalid-type error and the fields are left as they were.
	if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
	return false;
	}
	}
	catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return false;
	}
	try {
	// While this flag is set, dbSave returns at once, so the values being read here are not
	// written back while the object is half loaded. The finally block clears it even when an
	// SQLException ends the load.
	m_dbLoop = true;
	// Attribute columns start at 3, because column 1 holds the id and column 2 the discriminator.
	// With the own query's list, "accessPermissionValidity" (index 0) is read from column 3 and
	// "shortName" (index 3) from column 6. A caller-supplied attributes list must name all four
	// attributes.
	int idx = attributes.indexOf("accessPermissionValidity") + 3;
	// A column typed NULL leaves the attribute marked invalid instead of set. This mirrors dbSave,
	// which writes setNull for every invalid attribute.
	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
	}
	else {
	setAccessPermissionValidityInvalid();
	}
	idx = attributes.indexOf("category") + 3;
	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	setCategory(result.getString(idx));
	}
	else {
	setCategoryInvalid();
	}
	idx = attributes.indexOf("uuid") + 3;
	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	setUuid(result.getString(idx));
	}
	else {
	setUuidInvalid();
	}
	idx = attributes.indexOf("shortName") + 3;
	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	setShortName(result.getString(idx));
	}
	else {
	setShortNameInvalid();
	}
	// Only a result set opened here is closed. A caller's result set stays open so it can keep
	// calling next().
	if (ownQuery) {
	result.close();
	}
	}
	catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return false;
	}
	finally {
	m_dbLoop = false;
	}
	// Reached only after a successful load; every failing return above leaves the custom
	// attributes as they were.
	m_customAttributes = null;
	return true;
	}
	}
	
	/**
	* Object reference loader for MODEL Class DiagnosticSessionControlClass
	* 
	* @throws TresosDBException
	*/
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	dbLoadARPackage(false);
	dbLoadAccessPermission(false);
	}
	
	/**
	* Object saver for MODEL Class DiagnosticSessionControlClass
	* 
	* @throws TresosDBException
	*/
	@Override
	public void dbSave() throws TresosDBException {
	// Only an object already persisted in a TresosDB is written here. A new object needs
	// dbSave(tresosDB).
	if (null != m_tresosDB && m_dbId >= 0) {
	dbSave(null, DB_SAVE_BOTH);
	}
	}
	
	/**
	* Object saver for MODEL Class DiagnosticSessionControlClass
	* 
	* @param tresosDB new TresosDB to save to
	* @throws TresosDBException
	*/
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	* Object saver for MODEL Class DiagnosticSessionControlClass
	* 
	* @param tresosDB new TresosDB to save to
	* @param refs transaction policy and dependency saving
	* @throws TresosDBException
	*/
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Returns without saving while dbLoad is filling in the fields.
	if (m_dbLoop) {
	return;
	}
	// An object persisted in one TresosDB cannot be saved into another one.
	if (tresosDB != null && null != m_tresosDB && tresosDB != m_tresosDB && m_dbId >= 0) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// refs is a bit set. Bit 2 saves the ARPackage and access-permission references, and 3 writes
	// the row and the references. At least one of bits 1 and 2 must be set.
	if ((refs & DB_SAVE_BOTH) == 0) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	// If a TresosDB is passed for an already persistent object, only refs == DB_SAVE_ASSOCIATIONS goes on. For
	// example, dbSave(db) on a stored object does nothing, while dbSave() performs the update.
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
	return;
	}
	if (tresosDB == null) {
	tresosDB = m_tresosDB;
	}
	else {
	m_tresosDB = tresosDB;
	}
	// The parent must already belong to the target TresosDB, so parents are saved before their
	// children.
	IEntity parentEntity = (IEntity)modelGetParent();
	if (null != parentEntity && parentEntity.dbGetTresosDB() != tresosDB) {
	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// A transaction is begun and committed only when none is open yet. Otherwise the outer caller
	// owns the commit.
	boolean hasTransaction = accessor.hasTransaction();
	try {
	if (!hasTransaction) {
	accessor.beginTransaction();
	}
	// With refs == DB_SAVE_ASSOCIATIONS only the references are saved, and the row must already exist.
	if (refs == DB_SAVE_ASSOCIATIONS) {
	if (m_dbId < 0) {
	throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	}
	dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
	}
	else {
	if (m_dbId < 0) {
	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControlClass_insertSingleAttributes");
	try {
	if (null == insertSingleAttributes) {
	insertSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControlClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));
	}
	// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute array order used
	// to build the statement. The update binds the id as parameter 6.
	insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	if (isAccessPermissionValidityValid()) {
	insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
	}
	else {
	insertSingleAttributes.setNull(2, Types.VARCHAR);
	}
	if (isCategoryValid()) {
	insertSingleAttributes.setString(3, getCategory());
	}
	else {
	insertSingleAttributes.setNull(3, Types.VARCHAR);
	}
	if (isUuidValid()) {
	insertSingleAttributes.setString(4, getUuid());
	}
	else {
	insertSingleAttributes.setNull(4, Types.VARCHAR);
	}
	if (isShortNameValid()) {
	insertSingleAttributes.setString(5, getShortName());
	}
	else {
	insertSingleAttributes.setNull(5, Types.VARCHAR);
	}
	if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass()
	.getSimpleName() + " to database"));
	// On failure m_dbId stays negative, and the finally block rolls back any transaction begun
	// here.
	return;
	}
	// The new id is fetched before the custom attributes and the cache entry, which both depend on
	// it.
	m_dbId = accessor.queryId();
	}
	catch (TresosDBException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	return;
	}
	dbSaveCustomAttributes();
	accessor.getPersistentEntityCache().addEntity(this);
	// References are saved with a newly inserted row only when bit 2 is set. The update branch
	// below writes the single attributes only.
	if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
	}
	}
	else {
	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControlClass_updateSingleAttributes");
	try {
	if (null == updateSingleAttributes) {
	updateSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControlClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));
	}
	updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	if (isAccessPermissionValidityValid()) {
	updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
	}
	else {
	updateSingleAttributes.setNull(2, Types.VARCHAR);
	}
	if (isCategoryValid()) {
	updateSingleAttributes.setString(3, getCategory());
	}
	else {
	updateSingleAttributes.setNull(3, Types.VARCHAR);
	}
	if (isUuidValid()) {
	updateSingleAttributes.setString(4, getUuid());
	}
	else {
	updateSingleAttributes.setNull(4, Types.VARCHAR);
	}
	if (isShortNameValid()) {
	updateSingleAttributes.setString(5, getShortName());
	}
	else {
	updateSingleAttributes.setNull(5, Types.VARCHAR);
	}
	updateSingleAttributes.setLong(6, m_dbId);
	if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
	return;
	}
	}
	catch (TresosDBException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	return;
	}
	}
	}
	if (!hasTransaction) {
	accessor.commitTransaction();
	}
	}
	catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	return;
	}
	finally {
	// Rolls back a transaction begun here whenever the commit was not reached, whether through an
	// early return or an exception.
	if (!hasTransaction && accessor.hasTransaction()) {
	accessor.rollbackTransaction();
	}
	}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
	if (!dbIsPersistent()) {
	return;
	}
	// References and custom attributes are removed before the row itself.
	unsetAllAccessPermission();
	unsetAllARPackage();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) {
	return;
	}
	dbDeleteCustomAttributes();
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();
	try {
	if (!hasTransaction) {
	accessor.beginTransaction();
	}
	try {
	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticSessionControlClass_removeSingleAttributes");
	if (null == removeSingleAttributes) {
	removeSingleAttributes = accessor.createPreparedStatement("DiagnosticSessionControlClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
	}
	removeSingleAttributes.setLong(1, m_dbId);
	accessor.executeUpdate(removeSingleAttributes);
	}
	catch (TresosDBException e) {
	// A failed delete is only queued. The commit, the cache removal and the reset below still take
	// place.
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	if (!hasTransaction) {
	accessor.commitTransaction();
	}
	}
	catch (SQLException e) {
	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	}
	finally {
	if (!hasTransaction && accessor.hasTransaction()) {
	accessor.rollbackTransaction();
	}
	}
	accessor.getPersistentEntityCache().removeEntity(this);
	// From here on the object counts as not persistent, so dbSave() does nothing and dbLoad throws
	// until it is saved into a TresosDB again.
	m_tresosDB = null;
	m_dbId = -1;
	}
	
	/**
	* returns the TresosDBFactory
	*
	* @return TresosDBFactory
	*/
	@Override
	public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
	}
	
	/**
	 * returns a list of possible parents, starting from the common parent for
	 * instantiation down to the direct composition parent.
	 * 
	 * @return all composition parent types as a list of {@link Class} objects
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	* returns the composition parent instance
	* 
	* @return parent element
	* @see getParentTypes()
	*/
	@Override
	public IClassEntity modelGetParent() {
	IClassEntity parent;
	// Only the ARPackage is consulted. Without one the object has no parent, and dbSave skips the
	// parent check.
	parent = (IClassEntity)getARPackage();
	if (null != parent) {
	    return parent;
	}
	return null;
	}
	
	/**
	* returns whether a parent exists.
	* 
	* @return true if a parent exists.
	*/
	@Override
	public boolean modelHasParent() {
	return modelGetParent()!=null;
	}
	
	/**
	* creates an empty instance of DiagnosticSessionControlClass.
	* 
	* <p>this method is just for API internal use. Client code should not use this method.</p>
	*/
	@Override
	public IClassEntity newInstance() {
	return  new DiagnosticSessionControlClass();
	}
	
	/**
	* returns the name of the class entity.
	* 
	* <p>This class does not name its entities and always returns <code>null</code>.</p>
	* 
	* @param entity child entity to return name for
	* @return name
	*/
	@Override
	public String modelGetName(IClassEntity entity) {
	return null;
	}
	
	/**
	* returns whether this element model allows the creation of aggregation children.
	* 
	* @return true if children can be added to this model element
	*/
	public boolean modelAcceptsChilds() {
	return false;
	}
	
	/**
	* returns the list of supported child names (non single-value, non-reference)
	* 
	* @return the list of children names
	*/
	@Override
	public List<String> modelGetChildNames() {
	return Collections.emptyList();
	}
	
	/**
	* Getter for all children (non-single-value child attributes and references)
	* 
	* @return the child childrens as list of {@link IClassEntity} objects
	*/
	@Override
	public List<IClassEntity> modelGetChilds() {
	return new LinkedList<IClassEntity>();
	}
	
	/**
	* Getter for a list of childrens by name (non-single-value child attributes and references)
	* 
	* @param name the name of the child type
	* @return an empty list, as this class has no children
	*/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	return new LinkedList<IClassEntity>();
	}
	
	/**
	* Adds a child to the model element instance
	* 
	* @param name the association or composition name
	* @param child the aggregated child object
	* @throws TresosDBException always, as this class has no children
	*/
	@Override
	public void modelAddChild(String name, IClassEntity child) {
	String key = name;
	// A null name throws NullPointerException from the switch. Every other name is rejected,
	// because there are no child types.
	switch(key) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	/**
	* Removes a child from the model element instance
	* 
	* @param name the association or composition name
	* @param child the aggregated child object
	* @throws TresosDBException always, as this class has no children
	*/
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
	switch(name) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	/**
	 * returns if name is the name of a single-valued child
	 * 
	 * @throws TresosDBException always, as this class has no children
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
	switch(name) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	/**
	 * @throws TresosDBException always, as this class has no children
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
	switch(name) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	/**
	 * Returns whether the children are kept in an order
	 * 
	 * @throws TresosDBException always, as this class has no children
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
	switch(name) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * returns the data type of the child (non-single-value, non-reference)
	 * 
	 * @throws TresosDBException always, as this class has no children
	 */
	public Class<?> modelGetChildType(String name) {
	switch(name) {
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}
	
	/**
	* Returns a list of all supported references
	* 
	* @return the list of references
	*/
	@Override
	public List<String> modelGetReferenceNames() {
	// Built once and shared by all instances, and the returned list cannot be modified.
	if (null==s_modelReferenceNames) {
	List<String> modelReferenceNames = Arrays.asList("accessPermission");
	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
	}
	
	/**
	* Getter for all references
	* 
	* @return the child entities as list of {@link IClassEntity} objects
	*/
	public List<IClassEntity> modelGetReferences() {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	if (getAccessPermission() != null) {
	results.add((IClassEntity)getAccessPermission());
	}
	return results;
	}
	
	/**
	* Getter for references by association or aggregation name
	* 
	* @param name the name of the reference
	* @return list of reference entities as {@link IClassEntity} objects
	* @throws TresosDBException if this class does not currently support this reference type.
	*/
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// A null name throws NullPointerException from the switch.
	switch(name) {
	case "accessPermission":
	if (getAccessPermission() != null) {
	results.add((IClassEntity)getAccessPermission());
	}
	return results;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}
	
	/**
	 * @return false
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
	switch(name) {
	case "accessPermission":
	return false;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
	switch(name) {
	case "accessPermission":
	return true;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}
	
	/**
	* @return false
	*/
	@Override
	public boolean modelIsReferenceOrdered(String name) {
	switch(name) {
	case "accessPermission":
	return false;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}
	
	/**
	* Adds a reference to the refenced list / set
	* 
	* @param name the association or composition name
	* @param ref the reference entity to add
	*/
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
	switch(name) {
	case "accessPermission":
	// A null ref fails this instanceof check and is rejected.
	if (!(ref instanceof IDiagnosticAccessPermission)) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
	}
	setAccessPermission((IDiagnosticAccessPermission)ref);
	return;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}
	
	/**
	 * Removes a reference from the refenced list / set
	 * 
	 * @param name the association or composition name
	 * @param ref the reference entity to set / add
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
	switch(name) {
	case "accessPermission":
	if (!(ref instanceof IDiagnosticAccessPermission)) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
	}
	// This reference holds a single value, so removal clears it whichever access permission is
	// passed, once the type check passes.
	setAccessPermission(null);
	return;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}
	
	/**
	* returns if name is the name of a single-valued reference
	* 
	* @return true if name is the name of a single-valued reference
	*/
	@Override
	public boolean modelIsSingleValueReference(String name) {
	switch(name) {
	case "accessPermission":
	return true;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * returns the data type of the reference
	 * 
	 * @return java class type or element type name by name of reference
	 */
	public Class<?> modelGetReferenceType(String name) {
	switch(name) {
	case "accessPermission":
	return IDiagnosticAccessPermission.class;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}
	
	/**
	* Returns a list of all supported attributes
	* 
	* @return the list of attribute names
	*/
	@Override
	public List<String> modelGetAttributeNames() {
	// The order matches the attribute order used by the load and save statements.
	if (null==s_modelAttributeNames) {
	List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
	}
	
	/**
	* Getter for an attribute by name
	* 
	* @param name the name of the attribute
	* @return list of attribute values
	* @throws TresosDBException if this class does not currently support this attribute type.
	*/
	@Override
	public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<Object>();
	switch(name) {
	case "accessPermissionValidity":
	// An invalid attribute gives an empty list, never a null element.
	if (isAccessPermissionValidityValid()) {
	results.add(getAccessPermissionValidity());
	}
	break;
	case "category":
	if (isCategoryValid()) {
	results.add(getCategory());
	}
	break;
	case "uuid":
	if (isUuidValid()) {
	results.add(getUuid());
	}
	break;
	case "shortName":
	if (isShortNameValid()) {
	results.add(getShortName());
	}
	break;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
	}
	
	/**
	 * Returns all values of single-value attributes
	 * 
	 * @return list of attribute values
	 */
	public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<Object>();
	if (isAccessPermissionValidityValid()) {
	results.add(getAccessPermissionValidity());
	}
	if (isCategoryValid()) {
	results.add(getCategory());
	}
	if (isUuidValid()) {
	results.add(getUuid());
	}
	if (isShortNameValid()) {
	results.add(getShortName());
	}
	return results;
	}
	
	/**
	 * Adds an attribute of simple data type
	 * 
	 * @param name the name of the attribute
	 * @param value the new value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
	switch(name) {
	case "accessPermissionValidity":
	// The value is cast to the attribute's type, and a value of another type throws
	// ClassCastException.
	setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
	break;
	case "category":
	setCategory((String)value);
	break;
	case "uuid":
	setUuid((String)value);
	break;
	case "shortName":
	setShortName((String)value);
	break;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}
	
	/**
	 * Removes an attribute of simple data type
	 * 
	 * @param name the name of the attribute to remove
	 * @param value the value to be removed (removing singlevalue type by name only.)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
	switch(name) {
	case "accessPermissionValidity":
	// The value argument is ignored, and the attribute is only marked invalid.
	setAccessPermissionValidityInvalid();
	break;
	case "category":
	setCategoryInvalid();
	break;
	case "uuid":
	setUuidInvalid();
	break;
	case "shortName":
	setShortNameInvalid();
	break;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}
	
	/**
	* returns if name is the name of a single-valued attribute
	* 
	* @return true if name is the name of a single-valued attribute
	*/
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
	switch(name) {
	case "accessPermissionValidity":
	return true;
	case "category":
	return true;
	case "uuid":
	return true;
	case "shortName":
	return true;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}
	
	
	/**
	 * returns the java data type of the attribute.
	 * 
	 * @return java class type or element type name by name of attribute
	 */
	public Class<?> modelGetAttributeType(String name) {
	switch(name) {
	case "accessPermissionValidity":
	return DiagnosticAccessPermissionValidityEnum.class;
	case "category":
	return String.class;
	case "uuid":
	return String.class;
	case "shortName":
	return String.class;
	default:
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}
	
	/**
	* verifies the DiagnosticSessionControlClass model object
	* 
	* @param verifier Implementation verifier
	* @param recursive true if recursive verification is requested
	* @param status status to add the verification results to
	*/
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// An AbstractVerifier runs the inherited checks first, then the checks for this class. A null
	// verifier or one of another type only adds a status, and nothing is added when status is
	// null.
	if (verifier instanceof AbstractVerifier) {
	super.verify(verifier, recursive, status);
	((AbstractVerifier)verifier).verifyDiagnosticSessionControlClass(this, status);
	}
	else if (verifier == null) {
	if (null!=status) {
	status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControlClass"));
	}
	}
	else if (null!=status) {
	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControlClass"));
	}
	}
	
	/**
	* returns the customized attribute definitions of this instance
	*
	* <p>This method returns the customized attribute definitions valid for this model element instance.</p>
	*
	* @return customized attribute definitions for this model element instance.
	* @see AbstractAttributeDefinition
	* @see AttributeDefinitionRegistry
	*/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// The entity name must match the name under which the definitions are registered.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticSessionControlClass");
	}
	
	/**
	* returns the customized attribute definition of this instance for the given attribute
	*
	* <p>This method returns the customized attribute definition valid for this model element instance.</p>
	*
	* @param attributeName name of attribute
	* @return customized attribute definition for this model element instance.
	* @see AbstractAttributeDefinition
	* @see AttributeDefinitionRegistry
	*/
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String  attributeName) {
	// Uses the same entity name as getCustomAttributeDefinitions.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticSessionControlClass", attributeName);
	}
	
}
