/*
 * Decides whether two model elements are compatible and answers each question with a boolean. The
 * elements are data types, computation methods, data elements, mode groups, operations,
 * application errors and port interfaces. Interface checks first split on the kind of interface:
 * sender-receiver, client-server or calibration-parameter. They then descend into data elements,
 * mode groups and operations, which fall back on the data type checks. The data type checks
 * recurse through array elements and record elements down to primitive checks of ranges,
 * computation-method constants, invalid values and encodings. Most public checks return false when
 * either argument is null and true when the two are equal, before comparing content. The
 * partialRecordSupport flag is passed down through every level, so it changes how records nested
 * anywhere below an interface are matched.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.verifier;

import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Declares no fields, and every method is static, so the checks share no state and can be called
 * in any order.
 */
public class CompatibilityChecker {

	/**
	 * Uses partialRecordSupport false, so records anywhere in the two types must have the same
	 * number of elements.
	 */
	public static boolean checkDatatypeCompatibility(IDatatype datatype1, IDatatype datatype2) {
		return checkDatatypeCompatibility(datatype1, datatype2, false);
	}

	/**
	 * Both types must be of the same kind, so an integer type against a real type, or an array
	 * against a record, is always false. The flag only matters for the array and record branches,
	 * which pass it on to their nested types.
	 */
	public static boolean checkDatatypeCompatibility(IDatatype datatype1, IDatatype datatype2, boolean partialRecordSupport) {
		if (datatype1 == null || datatype2 == null) {
			return false;
		} else {
			if (datatype1.equals(datatype2)) {
				return true;
			} else {
				// Boolean types get no range, size or encoding check, only the shared comparison
				// of computation method and invalid value.
				if (datatype1 instanceof IBooleanType && datatype2 instanceof IBooleanType) {
					return checkDataTypeSemantics((IPrimitiveType) datatype1, (IPrimitiveType) datatype2);
				} else if (datatype1 instanceof IRealType && datatype2 instanceof IRealType) {
					return checkRealTypeCompatibility((IRealType) datatype1, (IRealType) datatype2);
				} else if (datatype1 instanceof IOpaqueType && datatype2 instanceof IOpaqueType) {
					return checkOpaqueTypeCompatibility((IOpaqueType) datatype1, (IOpaqueType) datatype2);
				} else if (datatype1 instanceof IIntegerType && datatype2 instanceof IIntegerType) {
					return checkIntegerTypeCompatibility((IIntegerType) datatype1, (IIntegerType) datatype2);
				} else if (datatype1 instanceof IStringType && datatype2 instanceof IStringType) {
					return checkStringTypeCompatibility((IStringType) datatype1, (IStringType) datatype2);
				} else if (datatype1 instanceof ICharType && datatype2 instanceof ICharType) {
					return checkCharTypeCompatibility((ICharType) datatype1, (ICharType) datatype2);
				} else if (datatype1 instanceof IArrayType && datatype2 instanceof IArrayType) {
					return checkArrayTypeCompatibility((IArrayType) datatype1, (IArrayType) datatype2, partialRecordSupport);
				} else if (datatype1 instanceof IRecordType && datatype2 instanceof IRecordType) {
					return checkRecordTypeCompatibility((IRecordType) datatype1, (IRecordType) datatype2, partialRecordSupport);
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * Compares only the constant strings of the internal-to-physical scales, ignoring their order.
	 * The lists must have the same length, and every constant of the first must occur somewhere in
	 * the second. Counts of repeats are not matched: ["A","A","B"] against ["A","B","B"] has
	 * length 3 on both sides, and each of A, A and B is found in the second list, so the result is
	 * true. Two methods that yield no constants at all are compatible.
	 */
	public static boolean checkCompuMethodsCompatibility(ICompuMethod compuMethod1, ICompuMethod compuMethod2) {
		if (compuMethod1 == null || compuMethod2 == null) {
			return false;
		} else {
			if (compuMethod1.equals(compuMethod2)) {
				return true;
			} else {
				boolean compatible = true;

				List<String> consts1 = getCompuConstsOfCompuMethod(compuMethod1);
				List<String> consts2 = getCompuConstsOfCompuMethod(compuMethod2);
				// A length mismatch does not return early; the loop below still runs, but the
				// result stays false.
				if (consts1.size() != consts2.size()) {
					compatible = false;
				}

				for (String cons : consts1) {
					if (!consts2.contains(cons)) {
						compatible = false;
					}
				}

				return compatible;
			}
		}
	}

	/**
	 * Gathers the vt strings in scale order. Scales without a const, and consts whose vt is null,
	 * are skipped, so they do not count toward the length compared by the caller. Without an
	 * internal-to-physical compu the list is empty.
	 */
	private static List<String> getCompuConstsOfCompuMethod(ICompuMethod compuMethod) {
		List<String> consts = new ArrayList<String>();

		ICompu compuInternalToPhys = compuMethod.getCompuInternalToPhys();
		if (compuInternalToPhys != null) {
			for (ICompuScale compuScale : compuInternalToPhys.getCompuScales()) {
				ICompuConst compuConst = compuScale.getCompuConst();
				if (compuConst != null) {
					String vt = compuConst.getVt();
					if (vt != null) {
						consts.add(vt);
					}
				}
			}
		}

		return consts;
	}

	public static boolean checkDataElementPrototypeCompatibility(IDataElementPrototype dataElement1, IDataElementPrototype dataElement2) {
		return checkDataElementPrototypeCompatibility(dataElement1, dataElement2, false);
	}

	/**
	 * Requires equal short names, compatible types and the same queued flag. The && chain skips
	 * later checks once one fails. dataElement1's short name must not be null, since equals is
	 * called on it.
	 */
	public static boolean checkDataElementPrototypeCompatibility(IDataElementPrototype dataElement1, IDataElementPrototype dataElement2, boolean partialRecordSupport) {
		if (dataElement1 == null || dataElement2 == null) {
			return false;
		} else {
			if (dataElement1.equals(dataElement2)) {
				return true;
			} else {
				boolean compatible = true;

				// Name of data element has to be equal
				String name1 = dataElement1.getShortName();
				String name2 = dataElement2.getShortName();
				if (!name1.equals(name2)) {
					compatible = false;
				}

				// Datatype of data element has to be compatible
				IDatatype type1 = dataElement1.getType();
				IDatatype type2 = dataElement2.getType();
				// The flag reaches the type check here, so a record-typed element can match a
				// record with different element counts. The first element is then treated as the
				// required record.
				compatible = compatible && checkDatatypeCompatibility(type1, type2, partialRecordSupport);

				// Type of data element has to be equal (primitive vs queued)
				compatible = compatible && (dataElement1.getIsQueued() == dataElement2.getIsQueued());

				return compatible;
			}
		}
	}

	/**
	 * The two groups need the same number of mode declarations, and every name in the second group
	 * must appear among the names of the first. Their initial modes must both exist and have equal
	 * short names.
	 */
	public static boolean checkModeGroupCompatibility(IModeDeclarationGroup modeGroup1, IModeDeclarationGroup modeGroup2) {
		if (modeGroup1 == null || modeGroup2 == null) {
			return false;
		} else {
			if (modeGroup1.equals(modeGroup2)) {
				return true;
			} else {
				boolean compatible = true;

				// Number of mode declarations has to be equal
				if (modeGroup1.getModeDeclarations().values().size() != modeGroup2.getModeDeclarations().values().size()) {
					// The initial mode is only compared when the counts agree; otherwise the
					// method falls through with false.
					compatible = false;
				} else {

					// Each mode declaration from mode group 2 has to be a name
					// of one mode declaration of mode group 1
					Vector<String> modeDeclarationNames1 = new Vector<String>();
					// Builds a plain list of names so that the membership test below compares by
					// short name rather than by declaration object.
					for (IModeDeclaration modeDeclaration : modeGroup1.getModeDeclarations().values()) {
						modeDeclarationNames1.add(modeDeclaration.getShortName());
					}
					for (IModeDeclaration modeDeclaration : modeGroup2.getModeDeclarations().values()) {
						if (!modeDeclarationNames1.contains(modeDeclaration.getShortName())) {
							compatible = false;
							break;
						}
					}

					// Name of initial mode has to be equal
					IModeDeclaration initMode1 = modeGroup1.getInitialMode();
					IModeDeclaration initMode2 = modeGroup2.getInitialMode();
					if (initMode1 == null || initMode2 == null) {
						// Returns directly, so a missing initial mode on either side fails even if
						// the name check above passed.
						return false;
					} else {
						if (!initMode1.getShortName().equals(initMode2.getShortName())) {
							compatible = false;
						}
					}
				}

				return compatible;
			}
		}
	}

	/**
	 * Matches prototypes by short name and then by their referenced mode group. A null group on
	 * either side fails through checkModeGroupCompatibility's null check.
	 */
	public static boolean checkModeDeclarationGroupPrototypeCompatibility(IModeDeclarationGroupPrototype mdgp1, IModeDeclarationGroupPrototype mdgp2) {
		if (mdgp1 == null || mdgp2 == null) {
			return false;
		} else {
			if (mdgp1.equals(mdgp2)) {
				return true;
			} else {
				boolean compatible = true;

				// Name of mode declaration group prototype has to be equal
				String name1 = mdgp1.getShortName();
				String name2 = mdgp2.getShortName();
				if (!name1.equals(name2)) {
					compatible = false;
				}

				// Mode declaration group prototype has to be compatible
				IModeDeclarationGroup type1 = mdgp1.getType();
				IModeDeclarationGroup type2 = mdgp2.getType();
				compatible = compatible && checkModeGroupCompatibility(type1, type2);

				return compatible;
			}
		}
	}

	/**
	 * Has no two-argument form and forwards the caller's flag. Calibration-parameter interfaces
	 * pass only when they are equal objects. Mixed interface kinds always fail.
	 */
	public static boolean checkInterfaceCompatibility(IPortInterface provideInterface, IPortInterface requireInterface, boolean partialRecordSupport) {
		if (provideInterface == null || requireInterface == null) {
			return false;
		} else {
			if (provideInterface instanceof ISenderReceiverInterface && requireInterface instanceof ISenderReceiverInterface) {
				return checkSenderReceiverInterfaceCompatibility((ISenderReceiverInterface) provideInterface, (ISenderReceiverInterface) requireInterface, partialRecordSupport);
			} else if (provideInterface instanceof IClientServerInterface && requireInterface instanceof IClientServerInterface) {
				return checkClientServerInterfaceCompatibility((IClientServerInterface) provideInterface, (IClientServerInterface) requireInterface);
			} else if (provideInterface instanceof ICalprmInterface && requireInterface instanceof ICalprmInterface) {
				return checkCalPrmInterfaceCompatibility((ICalprmInterface) provideInterface, (ICalprmInterface) requireInterface);
			} else {
				return false;
			}
		}
	}

	public static boolean checkInterfaceCompatibilityDelegationProvide(IPortInterface outerInterface, IPortInterface innerInterface) {
		return checkInterfaceCompatibilityDelegationProvide(outerInterface, innerInterface, false);
	}

	/**
	 * Differs from checkInterfaceCompatibility only for sender-receiver and client-server
	 * interfaces, which use the looser delegation rules below.
	 */
	public static boolean checkInterfaceCompatibilityDelegationProvide(IPortInterface outerInterface, IPortInterface innerInterface, boolean partialRecordSupport) {
		if (outerInterface == null || innerInterface == null) {
			return false;
		} else {
			if (outerInterface instanceof ISenderReceiverInterface && innerInterface instanceof ISenderReceiverInterface) {
				return checkSenderReceiverInterfaceCompatibilityDelegationProvide((ISenderReceiverInterface) outerInterface, (ISenderReceiverInterface) innerInterface, partialRecordSupport);
			} else if (outerInterface instanceof IClientServerInterface && innerInterface instanceof IClientServerInterface) {
				return checkClientServerInterfaceCompatibilityDelegationProvide((IClientServerInterface) outerInterface, (IClientServerInterface) innerInterface);
			} else if (outerInterface instanceof ICalprmInterface && innerInterface instanceof ICalprmInterface) {
				return checkCalPrmInterfaceCompatibility((ICalprmInterface) outerInterface, (ICalprmInterface) innerInterface);
			} else {
				return false;
			}
		}
	}

	public static boolean checkInterfaceCompatibilityDelegationRequire(IPortInterface outerInterface, IPortInterface innerInterface) {
		return checkInterfaceCompatibilityDelegationRequire(outerInterface, innerInterface, false);
	}

	/**
	 * Sender-receiver and client-server interfaces here reuse the ordinary provide/require checks,
	 * with the outer interface in the provide position.
	 */
	public static boolean checkInterfaceCompatibilityDelegationRequire(IPortInterface outerInterface, IPortInterface innerInterface, boolean partialRecordSupport) {
		if (outerInterface == null || innerInterface == null) {
			return false;
		} else {
			if (outerInterface instanceof ISenderReceiverInterface && innerInterface instanceof ISenderReceiverInterface) {
				return checkSenderReceiverInterfaceCompatibilityDelegationRequire((ISenderReceiverInterface) outerInterface, (ISenderReceiverInterface) innerInterface, partialRecordSupport);
			} else if (outerInterface instanceof IClientServerInterface && innerInterface instanceof IClientServerInterface) {
				return checkClientServerInterfaceCompatibilityDelegationRequire((IClientServerInterface) outerInterface, (IClientServerInterface) innerInterface);
			} else if (outerInterface instanceof ICalprmInterface && innerInterface instanceof ICalprmInterface) {
				return checkCalPrmInterfaceCompatibility((ICalprmInterface) outerInterface, (ICalprmInterface) innerInterface);
			} else {
				return false;
			}
		}
	}

	public static boolean checkSenderReceiverInterfaceCompatibility(ISenderReceiverInterface provideInterface, ISenderReceiverInterface requireInterface) {
		return checkSenderReceiverInterfaceCompatibility(provideInterface, requireInterface, false);
	}

	/**
	 * Every data element and every mode group of the require interface needs a match in the
	 * provide interface. Extra elements or groups on the provide side are allowed. The isService
	 * flags must also be equal.
	 */
	public static boolean checkSenderReceiverInterfaceCompatibility(ISenderReceiverInterface provideInterface, ISenderReceiverInterface requireInterface, boolean partialRecordSupport) {
		if (provideInterface == null || requireInterface == null) {
			return false;
		} else {
			if (provideInterface.equals(requireInterface)) {
				return true;
			} else {
				boolean compatible = true;

				// Each data element prototype of require interface has to be
				// compatible to one data element prototype of provide interface
				for (IDataElementPrototype requireDataElement : requireInterface.getDataElements().values()) {
					boolean foundCompatibleDataElement = false;
					for (IDataElementPrototype provideDataElement : provideInterface.getDataElements().values()) {
						// The require element is passed first, and partial record matching treats
						// its record as the required one. Provided records may then carry extra
						// elements, but never lack a required one.
						if (checkDataElementPrototypeCompatibility(requireDataElement, provideDataElement, partialRecordSupport)) {
							foundCompatibleDataElement = true;
							break;
						}
					}
					if (!foundCompatibleDataElement) {
						compatible = false;
						// Only this loop stops; the mode group loop still runs, but the result is
						// already false.
						break;
					}
				}

				// Each mode group of require interface has to be compatible to
				// at least one mode group of provide interface
				for (IModeDeclarationGroupPrototype requireModeGroup : requireInterface.getModeGroups().values()) {
					boolean foundCompatibleModeGroup = false;
					for (IModeDeclarationGroupPrototype provideModeGroup : provideInterface.getModeGroups().values()) {
						// Finding any one mode group prototype with the same name and a compatible
						// group is enough; which one is found first does not matter.
						if (checkModeDeclarationGroupPrototypeCompatibility(requireModeGroup, provideModeGroup)) {
							foundCompatibleModeGroup = true;
							break;
						}
					}
					if (!foundCompatibleModeGroup) {
						compatible = false;
						break;
					}
				}

				// IsService-flag has to be equal
				compatible = compatible && (provideInterface.getIsService() == requireInterface.getIsService());

				return compatible;
			}
		}
	}

	public static boolean checkSenderReceiverInterfaceCompatibilityDelegationProvide(ISenderReceiverInterface outerInterface, ISenderReceiverInterface innerInterface) {
		return checkSenderReceiverInterfaceCompatibilityDelegationProvide(outerInterface, innerInterface, false);
	}

	/**
	 * Looser than the provide/require check. If the inner interface has data elements, only one of
	 * them needs a compatible outer element. The same holds for mode groups. For example, inner
	 * elements X and Y against an outer interface holding only X pass. An inner interface with no
	 * data elements or no mode groups imposes no condition for that part, so only the isService
	 * flags are compared then.
	 */
	public static boolean checkSenderReceiverInterfaceCompatibilityDelegationProvide(ISenderReceiverInterface outerInterface, ISenderReceiverInterface innerInterface, boolean partialRecordSupport) {
		if (outerInterface == null || innerInterface == null) {
			return false;
		} else {
			if (outerInterface.equals(innerInterface)) {
				return true;
			} else {
				boolean compatible = true;

				// If the inner interface has data elements, at least one of them
				// has to be compatible to a data element of the outer interface
				if (innerInterface.getDataElements().size() > 0) {
					boolean foundCompatibleDataElement = false;
					loop: for (IDataElementPrototype innerDataElement : innerInterface.getDataElements().values()) {
						for (IDataElementPrototype outerDataElement : outerInterface.getDataElements().values()) {
							// Here the outer element is passed first, so under partial record
							// matching the outer record is the required one and the inner record
							// may hold extra elements.
							if (checkDataElementPrototypeCompatibility(outerDataElement, innerDataElement, partialRecordSupport)) {
								foundCompatibleDataElement = true;
								break loop;
							}
						}
					}
					if (!foundCompatibleDataElement) {
						compatible = false;
					}
				}

				// If the inner interface has mode groups, at least one of them
				// has to be compatible to a mode group of the outer interface
				if (innerInterface.getModeGroups().size() > 0) {
					boolean foundCompatibleModeGroup = false;
					loop: for (IModeDeclarationGroupPrototype innerModeGroup : innerInterface.getModeGroups().values()) {
						for (IModeDeclarationGroupPrototype outerModeGroup : outerInterface.getModeGroups().values()) {
							// Unlike the data element search above, the inner prototype is passed
							// first; mode group matching does not depend on this order.
							if (checkModeDeclarationGroupPrototypeCompatibility(innerModeGroup, outerModeGroup)) {
								foundCompatibleModeGroup = true;
								break loop;
							}
						}
					}
					if (!foundCompatibleModeGroup) {
						compatible = false;
					}
				}

				// IsService-flag has to be equal
				compatible = compatible && (outerInterface.getIsService() == innerInterface.getIsService());

				return compatible;
			}
		}
	}

	public static boolean checkSenderReceiverInterfaceCompatibilityDelegationRequire(ISenderReceiverInterface outerInterface, ISenderReceiverInterface innerInterface) {
		return checkSenderReceiverInterfaceCompatibilityDelegationRequire(outerInterface, innerInterface, false);
	}

	/**
	 * Uses the full provide/require rule, with the outer interface acting as provider and the
	 * inner interface as requirer.
	 */
	public static boolean checkSenderReceiverInterfaceCompatibilityDelegationRequire(ISenderReceiverInterface outerInterface, ISenderReceiverInterface innerInterface, boolean partialRecordSupport) {
		return checkSenderReceiverInterfaceCompatibility(outerInterface, innerInterface, partialRecordSupport);
	}

	/**
	 * Both arguments need a direction, so two distinct arguments without directions are never
	 * compatible. Datatypes are always compared with partialRecordSupport false, so records inside
	 * operation arguments must match element by element.
	 */
	public static boolean checkArgumentPrototypeCompatibility(IArgumentPrototype argument1, IArgumentPrototype argument2) {
		if (argument1 == null || argument2 == null) {
			return false;
		} else {
			if (argument1.equals(argument2)) {
				return true;
			} else {
				boolean compatible = true;

				if (argument1.getDirection() != null && argument2.getDirection() != null) {
					// Direction of arguments have to be equal
					compatible = compatible && argument1.getDirection().equals(argument2.getDirection());

					// Datatype has to be compatible
					IDatatype type1 = argument1.getType();
					IDatatype type2 = argument2.getType();
					compatible = compatible && checkDatatypeCompatibility(type1, type2, false);

					return compatible;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * Names must be equal and error codes must be equal under ==. Both conditions are needed, so
	 * two errors with the same code but different names do not match.
	 */
	public static boolean checkApplicationErrorCompatibility(IApplicationError error1, IApplicationError error2) {
		if (error1 == null || error2 == null) {
			return false;
		} else {
			if (error1.equals(error2)) {
				return true;
			} else {
				boolean compatible = true;

				// Name of application errors has to be equal
				String name1 = error1.getShortName();
				String name2 = error2.getShortName();
				if (!name1.equals(name2)) {
					compatible = false;
				}

				// Error code has to be equal
				compatible = compatible && (error1.getErrorCode() == error2.getErrorCode());

				return compatible;

			}
		}
	}

	/**
	 * Operations need equal names, equal argument counts, and pairwise compatible arguments in the
	 * order the argument maps return their values. Matching is positional, not by argument name.
	 */
	public static boolean checkOperationPrototypeCompatibility(IOperationPrototype operation1, IOperationPrototype operation2) {
		if (operation1 == null || operation2 == null) {
			return false;
		} else {
			if (operation1.equals(operation2)) {
				return true;
			} else {
				boolean compatible = true;

				// Name of operations have to be equal
				String name1 = operation1.getShortName();
				String name2 = operation2.getShortName();
				if (!name1.equals(name2)) {
					compatible = false;
				}

				// Number of arguments has to be equal
				List<IArgumentPrototype> arguments1 = new ArrayList<IArgumentPrototype>();
				arguments1.addAll(operation1.getArguments().values());
				List<IArgumentPrototype> arguments2 = new ArrayList<IArgumentPrototype>();
				arguments2.addAll(operation2.getArguments().values());
				if (arguments1.size() != arguments2.size()) {
					compatible = false;
				}

				// Each argument of first operation has to be compatible to the
				// argument at the same position of second operation
				for (int i = 0; i < arguments1.size(); i++) {
					compatible = compatible && checkArgumentPrototypeCompatibility(arguments1.get(i), arguments2.get(i));
					if (!compatible) {
						break;
					}
				}

				return compatible;
			}
		}
	}

	/**
	 * Every require operation must match some provide operation by name and arguments. The first
	 * provide operation that matches must not raise any error the require operation does not list.
	 * The require side may list extra errors. For example, a provide operation with errors {E1,
	 * E2} against a require operation listing only {E1} fails on E2.
	 */
	public static boolean checkClientServerInterfaceCompatibility(IClientServerInterface provideInterface, IClientServerInterface requireInterface) {
		if (provideInterface == null || requireInterface == null) {
			return false;
		} else {
			if (provideInterface.equals(requireInterface)) {
				return true;
			} else {
				boolean compatible = true;

				// For each operation of the require interface there must exist
				// at least one compatible operation in the provide interface.
				loop1: for (IOperationPrototype requireOperation : requireInterface.getOperations().values()) {
					boolean foundCompatibleOperation = false;
					for (IOperationPrototype provideOperation : provideInterface.getOperations().values()) {
						// The require operation is passed first; operation matching is symmetric
						// apart from which argument's short name is dereferenced.
						if (checkOperationPrototypeCompatibility(requireOperation, provideOperation)) {
							foundCompatibleOperation = true;

							// all possible Errors of the provided operation
							// have to be contained in the list of possible
							// errors of the require operation.
							for (IApplicationError possibleErrorProvide : provideOperation.getPossibleErrors()) {
								boolean foundCompatibleError = false;
								for (IApplicationError possibleErrorRequire : requireOperation.getPossibleErrors()) {
									if (CompatibilityChecker.checkApplicationErrorCompatibility(possibleErrorProvide, possibleErrorRequire)) {
										foundCompatibleError = true;
										break;
									}
								}
								if (foundCompatibleError == false) {
									compatible = false;
									// This only leaves the error loop. The outer loop goes on with
									// the next require operation, but the result stays false.
									break;
								}
							}
							// Stops at the first provide operation that matches by signature. A
							// later provide operation with a better error list is never tried.
							break;
						}
					}
					if (foundCompatibleOperation == false) {
						compatible = false;
						break loop1;
					}
				}

				// IsService-flag has to be equal
				compatible = compatible && (provideInterface.getIsService() == requireInterface.getIsService());

				return compatible;
			}
		}
	}

	/**
	 * The inner operations are searched in map order, and the first inner operation that matches
	 * some outer operation decides the result. That outer operation's errors must all appear among
	 * the inner operation's errors, and nothing further is checked. An inner interface with no
	 * operations, or with none matching, fails. This differs from the sender-receiver delegation
	 * rule, which accepts an empty inner interface.
	 */
	public static boolean checkClientServerInterfaceCompatibilityDelegationProvide(IClientServerInterface outerInterface, IClientServerInterface innerInterface) {
		if (outerInterface == null || innerInterface == null) {
			return false;
		} else {
			if (outerInterface.equals(innerInterface)) {
				return true;
			} else {
				boolean compatible = true;

				// The first operation of the inner interface that is compatible to an operation of the outer interface decides
				boolean foundCompatibleOperation = false;
				loop1: for (IOperationPrototype innerOperation : innerInterface.getOperations().values()) {
					for (IOperationPrototype outerOperation : outerInterface.getOperations().values()) {
						if (checkOperationPrototypeCompatibility(innerOperation, outerOperation)) {
							foundCompatibleOperation = true;

							// all possible Errors of the provided operation have to be contained in the list of possible
							// errors of the require operation.
							for (IApplicationError possibleErrorProvide : outerOperation.getPossibleErrors()) {
								boolean foundCompatibleError = false;
								for (IApplicationError possibleErrorRequire : innerOperation.getPossibleErrors()) {

									if (CompatibilityChecker.checkApplicationErrorCompatibility(possibleErrorProvide, possibleErrorRequire)) {
										foundCompatibleError = true;
										break;
									}
								}
								if (foundCompatibleError == false) {
									compatible = false;
									// Leaves both loops at once with foundCompatibleOperation
									// still true, so only compatible carries the failure.
									break loop1;
								}
							}
							break;
						}
					}
					// Only reached after a full error check has passed, so no later inner
					// operation is considered.
					if (foundCompatibleOperation) {
						break;
					}
				}
				
				if (foundCompatibleOperation == false) {
					compatible = false;
				}
				
				// IsService-flag has to be equal
				compatible = compatible && (outerInterface.getIsService() == innerInterface.getIsService());

				return compatible;
			}
		}
	}

	/**
	 * Same rule as the provide/require check, with the outer interface as provider and the inner
	 * interface as requirer.
	 */
	public static boolean checkClientServerInterfaceCompatibilityDelegationRequire(IClientServerInterface outerInterface, IClientServerInterface innerInterface) {
		return checkClientServerInterfaceCompatibility(outerInterface, innerInterface);
	}

	/**
	 * Compares by equals only. Two distinct calibration interfaces are never compatible here,
	 * however alike their content.
	 */
	public static boolean checkCalPrmInterfaceCompatibility(ICalprmInterface provideOrOuterInterface, ICalprmInterface requireOrInnerInterface) {
		if (provideOrOuterInterface == null || requireOrInnerInterface == null) {
			return false;
		} else {
			if (provideOrOuterInterface.equals(requireOrInnerInterface)) {
				return true;
			} else {
				return false;
			}
		}
	}

	// ------------------------------------------------------------------------------------------------
	// Private methods for checking the datatypes

	private static boolean checkDataTypeSemantics(IPrimitiveType datatype1, IPrimitiveType datatype2) {
		boolean compatible = true;

		ISwDataDefProps dataDefProps1 = datatype1.getSwDataDefProps();
		ISwDataDefProps dataDefProps2 = datatype2.getSwDataDefProps();

		ICompuMethod compuMethod1 = null;
		ICompuMethod compuMethod2 = null;
		IPrimitiveSpecification invalidValue1 = null;
		IPrimitiveSpecification invalidValue2 = null;

		if (dataDefProps1 != null) {
			compuMethod1 = dataDefProps1.getCompuMethod();
			invalidValue1 = dataDefProps1.getInvalidValue();
		}

		if (dataDefProps2 != null) {
			compuMethod2 = dataDefProps2.getCompuMethod();
			invalidValue2 = dataDefProps2.getInvalidValue();
		}

		// If one compu-method exists, and the other is null
		if (compuMethod1 == null && compuMethod2 != null) {
			compatible = false;
		}
		if (compuMethod1 != null && compuMethod2 == null) {
			compatible = false;
		}

		// Check other compu-methods
		if (compuMethod1 != null && compuMethod2 != null) {
			compatible = compatible && checkCompuMethodsCompatibility(compuMethod1, compuMethod2);
		}

		// Check invalid values
		compatible = compatible && checkInvalidValue(invalidValue1, invalidValue2);

		return compatible;
	}

	/**
	 * The real and integer types are passed here as ranges. The lower limits are compared first,
	 * and the upper limits only if the lower ones agree.
	 */
	private static boolean checkDatatypeRange(IRange range1, IRange range2) {

		// Check Lower Limit
		if (!compareLimits(range1.getLowerLimit(), range2.getLowerLimit(), true)) {
			return false;
		}

		// Check Upper Limit
		if (!compareLimits(range1.getUpperLimit(), range2.getUpperLimit(), false)) {
			return false;
		}

		return true;
	}

	/**
	 * A missing limit matches only another missing limit. For two present limits, any infinity
	 * spelling from the side's set is normalised before the values are compared as strings, and
	 * the interval types must then agree. Finite values are compared textually, not numerically,
	 * so "1" and "1.0" do not match.
	 */
	private static boolean compareLimits(IARLimit limit1, IARLimit limit2, boolean isLowerLimit) {
		String minusINF = "-INF";
		String minusINFINITY = "-INFINITY";
		String INF = "INF";
		String plusINF = "+INF";
		String INFINITY = "INFINITY";
		String plusINFINITY = "+INFINITY";
		String infinite = "INFINITE";

		Set<String> lowerLimits = new HashSet<String>();
		lowerLimits.add(null);
		lowerLimits.add(minusINF);
		lowerLimits.add(minusINFINITY);
		lowerLimits.add(infinite);

		Set<String> upperLimits = new HashSet<String>();
		upperLimits.add(null);
		upperLimits.add(INF);
		upperLimits.add(plusINF);
		upperLimits.add(INFINITY);
		upperLimits.add(plusINFINITY);
		upperLimits.add(infinite);

		// Both limits absent skips all checks and falls through to true.
		if (limit1 != null || limit2 != null) {
			if (limit1 == null || limit2 == null) {
				return false;
			} else {
				String limit1Str = limit1.getValue();
				String limit2Str = limit2.getValue();
				if (isLowerLimit) {
					// A lower limit of "-INFINITY" and one with a null value both become "-INF"
					// and match. An unsigned "INF" is not in the lower set, so as a lower limit it
					// stays "INF" and only matches the same text.
					if (limit1Str == null || lowerLimits.contains(limit1Str)) {
						limit1Str = minusINF;
					}
					if (limit2Str == null || lowerLimits.contains(limit2Str)) {
						limit2Str = minusINF;
					}
				} else {
					// "INFINITE" appears in both sets, so it normalises to "-INF" as a lower limit
					// and to "INF" as an upper limit.
					if (limit1Str == null || upperLimits.contains(limit1Str)) {
						limit1Str = INF;
					}
					if (limit2Str == null || upperLimits.contains(limit2Str)) {
						limit2Str = INF;
					}
				}

				// check if Values are equal
				if (!limit1Str.equals(limit2Str)) {
					return false;
				}

				// Check Interval Type
				IntervalTypeEnum interval1 = limit1.getIntervalType();
				IntervalTypeEnum interval2 = limit2.getIntervalType();
				// Interval types follow the same rule as the limits: both missing passes, one
				// missing fails, and otherwise they must be equal.
				if (interval1 != null || interval2 != null) {
					if (interval1 == null || interval2 == null) {
						return false;
					} else {
						return interval1.equals(interval2);
					}
				} else {
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * Range, then semantics, then encoding, each failing fast. A missing encoding fails even when
	 * it is missing on both sides.
	 */
	private static boolean checkRealTypeCompatibility(IRealType datatype1, IRealType datatype2) {

		if (!checkDatatypeRange(datatype1, datatype2)) {
			return false;
		}

		if (!checkDataTypeSemantics(datatype1, datatype2)) {
			return false;
		}

		if (datatype1.getEncoding() != null && datatype2.getEncoding() != null) {
			if (!datatype1.getEncoding().equals(datatype2.getEncoding())) {
				return false;
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Opaque types have no range; they only need matching semantics and the same bit count under
	 * ==.
	 */
	private static boolean checkOpaqueTypeCompatibility(IOpaqueType datatype1, IOpaqueType datatype2) {
		boolean compatible = true;

		compatible = compatible && checkDataTypeSemantics(datatype1, datatype2);

		compatible = compatible && (datatype1.getNumberOfBits() == datatype2.getNumberOfBits());

		return compatible;
	}

	/**
	 * Integer types are compared by range and semantics only, with no bit width or encoding check.
	 */
	private static boolean checkIntegerTypeCompatibility(IIntegerType datatype1, IIntegerType datatype2) {
		boolean compatible = true;

		compatible = compatible && checkDatatypeRange(datatype1, datatype2);

		compatible = compatible && checkDataTypeSemantics(datatype1, datatype2);

		return compatible;
	}

	/**
	 * The maximum character counts are compared with ==. The encodings must be present on both
	 * sides and equal; a missing encoding returns false whatever the earlier checks gave.
	 */
	private static boolean checkStringTypeCompatibility(IStringType datatype1, IStringType datatype2) {
		boolean compatible = true;

		compatible = compatible && checkDataTypeSemantics(datatype1, datatype2);

		compatible = compatible && (datatype1.getMaxNumberOfChars() == datatype2.getMaxNumberOfChars());

		if (datatype1.getEncoding() != null && datatype2.getEncoding() != null) {
			compatible = compatible && (datatype1.getEncoding().equals(datatype2.getEncoding()));
		} else {
			return false;
		}

		return compatible;
	}

	/**
	 * Like the string check without a length: semantics plus a required, equal encoding.
	 */
	private static boolean checkCharTypeCompatibility(ICharType datatype1, ICharType datatype2) {
		boolean compatible = true;

		compatible = compatible && checkDataTypeSemantics(datatype1, datatype2);

		if (datatype1.getEncoding() != null && datatype2.getEncoding() != null) {
			compatible = compatible && (datatype1.getEncoding().equals(datatype2.getEncoding()));
		} else {
			return false;
		}

		return compatible;
	}

	/**
	 * Two missing invalid values match, and one missing fails. Literals of different kinds never
	 * match, for example an integer literal against a real literal. Boolean, integer and real
	 * values are compared with ==.
	 */
	private static boolean checkInvalidValue(IPrimitiveSpecification invalidValue1, IPrimitiveSpecification invalidValue2) {
		if (invalidValue1 == null && invalidValue2 == null) {
			return true;
		} else {
			if (invalidValue1 == null && invalidValue2 != null) {
				return false;
			} else if (invalidValue1 != null && invalidValue2 == null) {
				return false;
			} else if (invalidValue1 instanceof IBooleanLiteral && invalidValue2 instanceof IBooleanLiteral) {
				return ((IBooleanLiteral) invalidValue1).getValue() == ((IBooleanLiteral) invalidValue2).getValue();
			} else if (invalidValue1 instanceof ICharLiteral && invalidValue2 instanceof ICharLiteral) {
				// For char, opaque and string literals a null value on either side fails, so two
				// literals that both hold null are not compatible.
				if (((ICharLiteral) invalidValue1).getValue() == null) {
					return false;
				}
				if (((ICharLiteral) invalidValue2).getValue() == null) {
					return false;
				}
				return ((ICharLiteral) invalidValue1).getValue().equals(((ICharLiteral) invalidValue2).getValue());
			} else if (invalidValue1 instanceof IIntegerLiteral && invalidValue2 instanceof IIntegerLiteral) {
				return ((IIntegerLiteral) invalidValue1).getValue() == ((IIntegerLiteral) invalidValue2).getValue();
			} else if (invalidValue1 instanceof IOpaqueLiteral && invalidValue2 instanceof IOpaqueLiteral) {
				if (((IOpaqueLiteral) invalidValue1).getValue() == null) {
					return false;
				}
				if (((IOpaqueLiteral) invalidValue2).getValue() == null) {
					return false;
				}
				return ((IOpaqueLiteral) invalidValue1).getValue().equals(((IOpaqueLiteral) invalidValue2).getValue());
			} else if (invalidValue1 instanceof IRealLiteral && invalidValue2 instanceof IRealLiteral) {
				return ((IRealLiteral) invalidValue1).getValue() == ((IRealLiteral) invalidValue2).getValue();
			} else if (invalidValue1 instanceof IStringLiteral && invalidValue2 instanceof IStringLiteral) {
				if (((IStringLiteral) invalidValue1).getValue() == null) {
					return false;
				}
				if (((IStringLiteral) invalidValue2).getValue() == null) {
					return false;
				}
				return ((IStringLiteral) invalidValue1).getValue().equals(((IStringLiteral) invalidValue2).getValue());
			} else {
				return false;
			}
		}
	}

	/**
	 * Both arrays need an element description. The element types are compared recursively with the
	 * same flag, and the maximum element counts must be equal under ==.
	 */
	private static boolean checkArrayTypeCompatibility(IArrayType datatype1, IArrayType datatype2, boolean partialRecordsSupport) {
		boolean compatible = true;

		IArrayElement element1 = datatype1.getElement();
		IArrayElement element2 = datatype2.getElement();

		if (element1 == null || element2 == null) {
			return false;
		} else {
			// check nested datatype
			IDatatype type1 = element1.getType();
			IDatatype type2 = element2.getType();
			compatible = compatible && checkDatatypeCompatibility(type1, type2, partialRecordsSupport);

			// Check number of elements of array type
			compatible = compatible && (element1.getMaxNumberOfElements() == element2.getMaxNumberOfElements());

			return compatible;
		}
	}

	/**
	 * Elements are taken in map order and compared by position, so equal counts with the same
	 * names in another order fail: {a, b} against {b, a} is false. The partial name-based check is
	 * only used when the counts differ and the flag is set. With equal counts the positional rule
	 * applies even when the flag is on.
	 */
	private static boolean checkRecordTypeCompatibility(IRecordType datatype1, IRecordType datatype2, boolean partialRecordSupport) {
		boolean compatible = true;

		List<IRecordElement> recordElements1 = new ArrayList<IRecordElement>();
		recordElements1.addAll(datatype1.getElements().values());
		List<IRecordElement> recordElements2 = new ArrayList<IRecordElement>();
		recordElements2.addAll(datatype2.getElements().values());

		if (recordElements1.size() != recordElements2.size()) {// Number of elements has to be equal if partial records are not supported
			if (partialRecordSupport) {
				// datatype1 becomes the required record. Callers therefore decide which side may
				// carry extra elements by the order in which they pass the types.
				return checkPartialRecordTypeCompatibility(datatype1, datatype2);
			} else {
				return false;
			}
		}

		for (int i = 0; i < recordElements1.size(); i++) {
			IRecordElement element1 = recordElements1.get(i);
			IRecordElement element2 = recordElements2.get(i);

			String name1 = element1.getShortName();
			String name2 = element2.getShortName();

			if (!name1.equals(name2)) {
				compatible = false;
				break;
			}

			IDatatype type1 = element1.getType();
			IDatatype type2 = element2.getType();

			compatible = compatible && checkDatatypeCompatibility(type1, type2, partialRecordSupport);

			if (!compatible) {
				break;
			}
		}

		return compatible;
	}

	/**
	 * Each required element must have a provided element under the same map key with a compatible
	 * type, and extra provided elements are ignored. For example, required {a} against provided
	 * {a, b} passes when the two a types match. An empty required record always passes.
	 */
	private static boolean checkPartialRecordTypeCompatibility(IRecordType requiredDatatype, IRecordType providedDatatype) {
		Map<String, ? extends IRecordElement> requiredElements = requiredDatatype.getElements();
		Map<String, ? extends IRecordElement> providedElements = providedDatatype.getElements();

		// for each required element, we look for a provided element with the same name which is compatible to the required element.
		for (String elementName : requiredElements.keySet()) {

			IRecordElement requiredElement = requiredElements.get(elementName);
			IRecordElement providedElement = providedElements.get(elementName);

			if (providedElement == null) {
				return false;
			}

			IDatatype requiredType = requiredElement.getType();
			IDatatype providedType = providedElement.getType();

			// partial record support must be set to true so that nested records can have different numbers of elements
			if (!checkDatatypeCompatibility(requiredType, providedType, true)) {
				return false;
			}

		}

		return true;
	}
}
